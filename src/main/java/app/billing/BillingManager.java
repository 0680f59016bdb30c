/*
 * Stores a context, two executors and injected collaborators, and returns them through its
 * one-letter accessor methods. b() builds a billing client on callbackExecutor and starts its
 * connection with a BillingConnectionListener. b() does nothing until a listener has been stored
 * through a(p_2).
 */
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.p_2;
import com.yandex.metrica.impl.ob.q_2;
import com.yandex.metrica.impl.ob.r_2;
import com.yandex.metrica.impl.ob.s_2;
import com.yandex.metrica.impl.ob.t;
import com.yandex.metrica.impl.ob.v;

import tasks.BackgroundTask;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class BillingManager implements r_2, q_2 {
    public final Context context;
    public final Executor workExecutor;
    public final Executor callbackExecutor;
    public final s_2 settingsProvider;
    public final v eventProcessor;
    public final t dataProvider;
    /**
     * Stored through a(p_2); while it is null, b() returns without building a client.
     */
    public p_2 listener;

    public BillingManager(Context context, Executor workExecutor, Executor callbackExecutor, s_2 settingsProvider, v eventProcessor, t dataProvider) {
        this.context = context;
        this.workExecutor = workExecutor;
        this.callbackExecutor = callbackExecutor;
        this.settingsProvider = settingsProvider;
        this.eventProcessor = eventProcessor;
        this.dataProvider = dataProvider;
    }

    /**
     * a() gives workExecutor and c() gives callbackExecutor, the same pair that b() passes to
     * BillingConnectionListener.
     */
    @Override
    public final Executor a() {
        return this.workExecutor;
    }

    @Override
    public final synchronized void a(p_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void b() {
        if (this.listener != null) {
            // The client is built and connected on callbackExecutor, not on the thread that calls
            // b().
            this.callbackExecutor.execute(new BackgroundTask() {
                @Override
                public final void runTask() {
                    // enablePendingPurchases is applied before build(), and a new
                    // PurchaseUpdateListener receives purchase updates.
                    BillingClient client = BillingClient.newBuilder(BillingManager.this.context).setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper);
                    new HashSet<>();
                    // The connection listener gets workExecutor, callbackExecutor and this
                    // manager, in that order.
                    client.startConnection(new BillingConnectionListener(BillingManager.this.workExecutor, BillingManager.this.callbackExecutor, BillingManager.this));
                }
            });
        }
    }

    @Override
    public final Executor c() {
        return this.callbackExecutor;
    }

    @Override
    public final t d() {
        return this.dataProvider;
    }

    @Override
    public final s_2 e() {
        return this.settingsProvider;
    }

    @Override
    public final v f() {
        return this.eventProcessor;
    }
}
