/*
 * Kind 0 handles the billing screen's buy button. It logs an iap_btn_click event, then branches on
 * the pending package's type: type 1 hands off to BillingManager.launchBillingFlow, and type 2
 * builds a subscription flow with a chosen offer token. In both cases it publishes a result
 * message to the view model's activeState. Any other kind wraps a Pair in a one-element list.
 */
package app.billing.flow

import android.util.Log
import analytics.AnalyticsLogger as Analytics
import app.billing.BillingManager
import app.theme.AppState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.elrino.billing.ui.VslBillingActivity
import kotlinx.coroutines.flow.update

class PurchaseClickAction(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      0 -> {
        val activity = target as VslBillingActivity
        val count: Int = activity.viewCount
        val source = activity.sourceForTracking()
        val vm = activity.viewModel
        // The logged package id comes from pendingFlow, while the purchase below reads its id and
        // type from pendingState.
        val pkgState = vm.pendingFlow.value
        val pkgId: String = pkgState.packageId
        Analytics.logEvent("iap_btn_click", mapOf("convert_number" to count, "package_id" to pkgId, "source" to source))

        val paywallkitdebug = vm.pendingState
        val type = paywallkitdebug.value.type
        val purchaseState = vm.activeState
        // Type 1 stores the message BillingManager returns, and type 2 builds the flow here; any
        // other type logs the event but sets no state.
        if (type == 1) {
          val msg = BillingManager.getInstance().launchBillingFlow(activity, paywallkitdebug.value.packageId)
          purchaseState.update { _ ->
            PurchaseState(msg, true)
          }
        } else if (type == 2) {
          var message = ""
          val productId = paywallkitdebug.value.packageId
          val billingManager = BillingManager.getInstance()
          val productDetails = billingManager.subsProductDetails
          val eventDispatcher = billingManager.eventDispatcher

          // Without loaded subscription details no purchase is tried; the error goes to the
          // dispatcher and the message stays empty.
          if (productDetails == null) {
            eventDispatcher.onAdError("Billing error init")
          } else {
            if (AppState.darkMode) {
              message = "Billing test"
              billingManager.launchBillingFlow(activity, "android.test.purchased")
            } else {
              // An id missing from subsDetailsMap ends with "Product ID invalid", and no billing
              // flow starts.
              val selectedProduct = billingManager.subsDetailsMap[productId]
              if (selectedProduct != null) {
                val offerDetailList = selectedProduct.subscriptionOfferDetails

                // A product with null or empty offers gets the no-offer message instead of a flow.
                if (offerDetailList != null && offerDetailList.isNotEmpty()) {
                  // Worked example: with offers whose ids are A and B, a productName of B picks
                  // B's token. A productName of C, or a match with an empty token, falls back to B
                  // as the last offer.
                  val productName = billingManager.purchaseItems.firstOrNull { it.productId == productId }?.productName
                  // Prefer the offer matching the configured item, else the last offer.
                  val offerToken =
                    offerDetailList.firstOrNull { it.offerId != null && it.offerId == productName }?.offerToken
                      ?.takeIf { it.isNotEmpty() }
                      ?: offerDetailList.last().offerToken

                  Log.d("PurchaseEG", "subscribe: offerToken: $offerToken")

                  // Both values are stored on the shared manager before launching, marking this
                  // product id and type 2.
                  billingManager.pendingProductId = productId
                  billingManager.productType = 2

                  // One product with its single chosen offer token goes into the flow params.
                  val productDetailsParamsList =
                    listOf(
                      ProductDetailsParams
                        .newBuilder()
                        .setProductDetails(selectedProduct)
                        .setOfferToken(offerToken)
                        .build(),
                    )

                  val billingFlowParams =
                    BillingFlowParams
                      .newBuilder()
                      .setProductDetailsParamsList(productDetailsParamsList)
                      .build()

                  // The launch response code maps to a user message. Only USER_CANCELED,
                  // SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE and ERROR also report to the event
                  // dispatcher, and unlisted codes give an empty message.
                  message =
                    when (val responseCode = billingManager.billingClient!!.launchBillingFlow(activity, billingFlowParams).responseCode) {
                      BillingClient.BillingResponseCode.OK -> "Subscribed Successfully"
                      BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "Timeout"
                      BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Error processing request."
                      BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Play Store service is not connected now"
                      BillingClient.BillingResponseCode.USER_CANCELED -> {
                        message = "Request Canceled"
                        eventDispatcher.onAdError(message)
                        message
                      }
                      BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                        // The dispatcher gets a different text from the message that is stored.
                        eventDispatcher.onAdError("Network error.")
                        "Network Connection down"
                      }
                      BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        message = "Billing not supported for type of request"
                        eventDispatcher.onAdError(message)
                        message
                      }
                      BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "Item not available"
                      BillingClient.BillingResponseCode.ERROR -> {
                        message = "Error completing request"
                        eventDispatcher.onAdError(message)
                        message
                      }
                      BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "Selected item is already owned"
                      else -> ""
                    }
                } else {
                  message = "Can't found offer for this subscription!"
                }
              } else {
                message = "Product ID invalid"
              }
            }
          }

          // Each type-2 outcome that reaches here, failures included, publishes its message with
          // isContinueClick set to true.
          purchaseState.update { _ ->
            PurchaseState(message, true)
          }
        }
        // Kind 0 yields Unit, whichever branch ran.
        Unit
      }

      else -> listOf(target as Pair<*, *>)
    }
}
