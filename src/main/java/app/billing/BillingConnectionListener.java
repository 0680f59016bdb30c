/*
 * Holds the two executors and the billing manager that BillingManager passes in when it starts a
 * connection; the billing client library reports connection state to this listener.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.q_2;

import java.util.concurrent.Executor;

public final class BillingConnectionListener implements BillingClientStateListener {
    public final q_2 billingManager;
    public final Executor responseExecutor;
    public final Executor workExecutor;

    public BillingConnectionListener(Executor workExecutor, Executor responseExecutor, q_2 billingManager) {
        this.workExecutor = workExecutor;
        this.responseExecutor = responseExecutor;
        this.billingManager = billingManager;
    }
}
