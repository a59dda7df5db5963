/*
 * Handles the answer to a subscription purchases query. On success it records each returned
 * purchase that covers a product in the manager's subscriptionIds and refreshes hasActivePurchase.
 * On any result it then sets acknowledgeQueued. While a purchase is in progress, it also tells the
 * purchase listener that verification has ended.
 */
package app.billing;

import com.android.billingclient.api.PurchasesResponseListener;

import callbacks.PurchaseVerifyListener;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Handles the result of querying subscription purchases.
 */
public final class PurchasesQueryListener implements PurchasesResponseListener {

    public final BillingManager presenter;
    public PurchasesQueryListener(BillingManager presenter) { this.presenter = presenter; }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList) {
        Log.d("PurchaseEG", "verifyPurchased SUBS  code:" + billingResult.getResponseCode()
                + " ===   size:" + purchasesList.size());
        if (billingResult.getResponseCode() == 0) {
            for (Purchase purchase : (List<Purchase>) purchasesList) {
                // A purchase that covers two listed subscription ids is passed to
                // addOrReplacePurchase once for each id.
                for (ProductEntry sub : presenter.subscriptionIds) {
                    if (purchase.getProducts().contains(sub.productId)) {
                        boolean isActive = true;
                        presenter.addOrReplacePurchase(
                                PurchaseSummary.fromPurchase(purchase), sub.productId);
                        Log.d("PurchaseEG", "verifyPurchased SUBS: " + isActive);
                        // hasActivePurchase is recomputed after each addition, not once at the
                        // end.
                        presenter.hasActivePurchase = presenter.hasOwnedProduct();
                    }
                }
            }
            presenter.acknowledgeQueued = true;
            if (presenter.purchaseInProgress) {
                PurchaseVerifyListener listener = presenter.purchaseListener;
                if (listener != null) {
                    listener.onPurchasesVerified();
                }
            }
        } else {
            // The failure path ends the same way as success, so a waiting purchase flow is still
            // notified.
            presenter.acknowledgeQueued = true;
            if (presenter.purchaseInProgress) {
                PurchaseVerifyListener listener = presenter.purchaseListener;
                if (listener != null) {
                    listener.onPurchasesVerified();
                }
            }
        }
    }
}
