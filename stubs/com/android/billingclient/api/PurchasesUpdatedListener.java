package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's purchases listener; nothing is ever bought, so it is never called.
 */
public interface PurchasesUpdatedListener {
}
