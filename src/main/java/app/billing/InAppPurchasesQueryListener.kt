/*
 * Handles the result of a query for owned in-app purchases: it matches each purchase against the
 * billing manager's in-app ids and updates the manager's owned list and active flag.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Records each owned in-app purchase whose products include one of the in-app ids, then
 * recomputes whether a purchase is active.
 */
class InAppPurchasesQueryListener(private val presenter: BillingManager) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        Log.d("PurchaseEG", "verifyPurchased INAPP code:" + billingResult.responseCode + " === size:" + purchases.size)
        // Any code other than OK (0) drops the whole list.
        if (billingResult.responseCode != 0) return
        for (purchase in purchases) {
            // With no in-app ids loaded, this purchase is skipped.
            for (item in presenter.inAppIds ?: continue) {
                if (purchase.products.contains(item.productId)) {
                    presenter.addOrReplaceOwned(PurchaseSummary.fromPurchase(purchase), item.productId)
                    // The flag is recomputed after each match, so it follows the owned list.
                    presenter.hasActivePurchase = presenter.hasOwnedProduct()
                }
            }
        }
    }
}
