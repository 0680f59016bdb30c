package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's connection listener; the stand-in store never calls it.
 */
public interface BillingClientStateListener {
}
