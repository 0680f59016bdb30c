package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's client. No store is reached: a connection is only kept, and nothing
 * is ever paid. connections lists the listeners of the connections started, as the store sees
 * them.
 */
public class BillingClient {
    public static final List<BillingClientStateListener> connections = new ArrayList<>();

    public final Context context;
    public final PurchasesUpdatedListener listener;

    BillingClient(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Only records the listener, whereas Play Billing connects to the store and calls the
        // listener back.
        connections.add(stateListener);
    }

    public static final class Builder {
        final Context context;
        PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(this);
        }
    }
}
