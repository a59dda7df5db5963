/*
 * Routes three unrelated callbacks through one object by casting the shared host to the type each
 * callback needs. Inset handling defers to TypeInsets. An activity result from the clothes screen
 * opens the preview screen. A purchase query reconciles owned in-app products into BillingManager.
 * Each cast throws ClassCastException when the host is not of that type, so one instance can only
 * serve the callbacks its host actually supports.
 */
package app.billing

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.elrino.beauty_full.common.beautify.core.ui.base.TypeInsets
import com.elrino.beauty_full.common.beautify.core.utils.extensions.applyInsets
import com.elrino.facemagic.ui.clothes.ClothesActivity
import com.elrino.facemagic.ui.preview.PreviewActivity
import billing.PurchaseResponse
import O0o0oO.OoO0o_2
import Oo000.o0OoOooO_2
import Oo000.o0oo0oOo0_2

class ClothesCallbackAdapter(private val host: Any) :
    PurchaseResponse,
    OoO0o_2<Any?>,
    o0oo0oOo0_2 {

    override fun OoO0o(view: View, insets: o0OoOooO_2): o0OoOooO_2 {
        return (host as TypeInsets).applyInsets(view, insets)
    }

    override fun Ooo0000o(result: Any?) {
        // The cast throws ClassCastException for any other result type; result codes other than
        // RESULT_OK fall through and do nothing.
        result as O0o0oO.Ooo0000o_2

        if (result.o00o0 == Activity.RESULT_OK) {
            val pathImageOrigin =
                result.O0oOO0?.getStringExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN")

            // The original image path is forwarded to the preview screen, and finishing this
            // activity removes the clothes screen from the back stack.
            val activity = host as ClothesActivity
            val intent = Intent(activity, PreviewActivity::class.java)
            intent.putExtra(
                "KEY_BUNDLE_PATH_IMAGE_ORIGIN",
                pathImageOrigin
            )
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        val manager = host as BillingManager
        Log.d(
            "PurchaseEG",
            "verifyPurchased INAPP  code:" + billingResult.responseCode + " ===   size:" + purchases.size
        )
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Process the result.
            for (purchase in purchases) {
                // The nested loops match each purchase against every configured in-app id. A
                // purchase covering two ids is stored once per id, and the active-purchase flag is
                // recomputed after each store.
                for (iap in manager.getInAppIds()) {
                    if (purchase.products.contains(iap.productId)) {
                        Log.i("PurchaseEG", "verifyPurchased INAPP: Order Id: " + purchase.orderId)
                        manager.addOrReplacePurchase(
                            PurchaseSummary.fromPurchase(purchase), iap.productId
                        )
                        manager.setHasActivePurchase(manager.hasOwnedProduct())
                    }
                }
            }
            manager.setPurchaseInProgress(true)
            if (manager.getAcknowledgeQueued()) {
                manager.getPurchaseListener()?.onPurchasesUpdated()
            }
        } else {
            // This branch does the same as the OK branch: it sets the in-progress flag and
            // notifies the listener when an acknowledgement is queued, so a failed query still
            // reaches the listener.
            manager.setPurchaseInProgress(true)
            if (manager.getAcknowledgeQueued()) {
                manager.getPurchaseListener()?.onPurchasesUpdated()
            }
        }
    }

}
