package app.billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Hears of purchases; nothing is sold here.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
}
