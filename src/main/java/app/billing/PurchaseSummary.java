/*
 * Reduces a billing Purchase to the list of product ids it covers; PurchasesQueryListener stores
 * the result through the manager's addOrReplacePurchase.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

/**
 * Snapshot of a purchase, holding the products it covers.
 */
public final class PurchaseSummary {
    public ArrayList<String> purchasedProducts;

    public static PurchaseSummary fromPurchase(Purchase purchase) {
        final String orderId           = purchase.getOrderId();
        final String originalJson       = purchase.getOriginalJson();
        final String packageName       = purchase.getPackageName();
        // The ArrayList copy constructor gives the summary its own list, so later changes to it do
        // not touch the Purchase.
        final ArrayList<String> products = new ArrayList<>(purchase.getProducts());
        final long purchaseTime        = purchase.getPurchaseTime();
        final int purchaseState        = purchase.getPurchaseState();
        final String purchaseToken     = purchase.getPurchaseToken();
        final int quantity             = purchase.getQuantity();
        final boolean autoRenewing     = purchase.isAutoRenewing();
        final boolean acknowledged     = purchase.isAcknowledged();

        // Built through the int constructor, whose argument is ignored; only purchasedProducts is
        // filled.
        final PurchaseSummary summary = new PurchaseSummary(0);
        summary.purchasedProducts = products;

        return summary;
    }

    public PurchaseSummary() {
        throw null;
    }

    public PurchaseSummary(int i) {}
}
