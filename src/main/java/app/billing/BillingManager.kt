package app.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.annotation.NonNull
import app.ads2.AdManager
import app.adsession.AnalyticsLogger
import app.analytics3.AppsflyerHolder
import app.callback.AdCallback
import app.callback.ProductFilter
import app.collect.ElementChecks
import app.collect.ReadOnlyList
import app.theme.AppState
import app.util.ListUtils
import billing.AcknowledgeParams
import billing.AcknowledgeTask
import billing.AcknowledgeTimeout
import billing.BillingClientHolder
import billing.BillingFlowParams
import billing.BillingLogs
import billing.BillingStateListener
import billing.ConsumeParams
import billing.ConsumeTask
import billing.ConsumeTimeout
import billing.ProductDetailsHolder
import billing.ProductQuery
import billing.ProductQueryParams
import billing.PurchasesUpdatedListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import billing.BillingResult
import com.android.billingclient.api.OoO0o_2
import com.android.billingclient.api.Purchase
import com.elrino.billing.ui.VslBillingActivity
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzx
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

class BillingManager {
    var billingClient: BillingClientHolder? = null
    var billingConnected: Boolean = false
    var inAppIds: ArrayList<ProductQueryParams.ProductEntry>? = null
    var subscriptionIds: ArrayList<ProductQueryParams.ProductEntry>? = null
    var inAppProductDetails: ArrayList<ProductDetailsHolder>? = null
    var subsProductDetails: ArrayList<ProductDetailsHolder>? = null
    var purchaseItems: List<PurchaseItem> = ArrayList<PurchaseItem>()
    var mSetupFinished: Boolean? = false
    var productType: Int = 0

    val listeners: CopyOnWriteArraySet<AdCallback> = CopyOnWriteArraySet<AdCallback>()
    
    var productFilter: ProductFilter? = null

    val eventDispatcher: AdCallback = object : AdCallback {
        override fun onAdClosed() {
            paymentCallback?.OO0OO00O0o()
            for (listener in listeners) {
                listener.onAdClosed()
            }
        }

        override fun onAdError(msg: String?) {
            paymentCallback?.OoO0o(msg)
            for (listener in listeners) {
                listener.onAdError(msg)
            }
        }

        override fun onAdSuccess(productId: String?, transactionId: String?) {
            paymentCallback?.Ooo0000o(productId, transactionId)
            for (listener in listeners) {
                listener.onAdSuccess(productId, transactionId)
            }
        }
    }

    val purchasesUpdatedListener: PurchasesUpdatedListener =
        object : PurchasesUpdatedListener {
             override fun onPurchasesUpdated(
                @NonNull billingResult: BillingResult,
                purchases: MutableList<Purchase>?
            ) {
                Log.e("PurchaseEG", "onPurchasesUpdated code: ${billingResult.responseCode}")
                val responseCode = billingResult.responseCode
                if (responseCode == 0 && purchases != null) {
                    for (purchase in purchases) {
                        val revenueAdjust = getPrice(productType, pendingProductId).toFloat()
                        val currency = getCurrencyCode(productType, pendingProductId)
                        val idPurchase = pendingProductId
                        // Revenue goes to Adjust only when an Adjust config is present
                        if (AdManager.getInstance().config.adjustConfig != null) {
                            if (AdManager.getInstance().config.adjustConfig != null) {
                                val event = AdjustEvent("")
                                event.setRevenue(revenueAdjust.toDouble(), currency)
                                Adjust.trackEvent(event)
                            }
                        }
                        if (AppsflyerHolder.instance == null) {
                            AppsflyerHolder.instance = AppsflyerHolder()
                        }
                        Log.i(
                            "ElrinoAppsflyer",
                            "onTrackRevenuePurchase  enableAppsflyer:" + false + " --- idPurchase: " + idPurchase
                        )

                        val purchaseJson: JSONObject = purchase.OO0OO00O0o
                        if (purchaseJson.optInt("purchaseState", 1) == 4) {
                            continue
                        }

                        if (isSubscription(productType)){
                            addOrReplaceOwned(PurchaseSummary.fromPurchase(purchase), pendingProductId)
                        }else{
                            addOrReplacePurchase(PurchaseSummary.fromPurchase(purchase), pendingProductId)
                        }
                        hasActivePurchase = hasOwnedProduct()

                        if (productType == 3) {
                            val consumeToken = purchase.purchaseToken
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val consumeParams = ConsumeParams()
                            consumeParams.purchaseToken = consumeToken
                            val mConsumeFinished = AtomicBoolean(false)
                            val client = billingClient!!
                            val consumeCallback = ConsumeCallback(this@BillingManager, mConsumeFinished, purchase)
                            if (!client.isReady()) {
                                val result = OoO0o_2.oOoOOoo
                                client.logger.log(BillingLogs.failure(2, 4, result))
                                consumeCallback.onConsumeResponse(result)
                            } else if (client.runAsync(
                                    ConsumeTask(consumeCallback, client, consumeParams), 30000L,
                                    ConsumeTimeout(consumeCallback, client, consumeParams), client.callbackHandler()
                                ) == null
                            ) {
                                val result = client.connectionResult()
                                client.logger.log(BillingLogs.failure(25, 4, result))
                                consumeCallback.onConsumeResponse(result)
                            }
                        } else {
                            eventDispatcher.onAdSuccess(purchase.Ooo0000o(), purchase.Ooo0000o)
                        }
                        if (purchaseJson.optInt(
                                "purchaseState",
                                1
                            ) != 4
                        ) {
                            val acknowledgeToken = purchase.purchaseToken
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val acknowledgeParams = AcknowledgeParams()
                            acknowledgeParams.purchaseToken = acknowledgeToken
                            if (!purchaseJson.optBoolean("acknowledged", true)) {
                                val client = billingClient!!
                                val acknowledgeCallback = AcknowledgeCallback(this@BillingManager, purchase)
                                if (!client.isReady()) {
                                    val result = OoO0o_2.oOoOOoo
                                    client.logger.log(BillingLogs.failure(2, 3, result))
                                    acknowledgeCallback.onAcknowledgeResponse(result)
                                } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                                    zzb.zzk("BillingClient", "Please provide a valid purchase token.")
                                    val result = OoO0o_2.o0OOo
                                    client.logger.log(BillingLogs.failure(26, 3, result))
                                    acknowledgeCallback.onAcknowledgeResponse(result)
                                } else if (!client.supportsAcknowledge) {
                                    val result = OoO0o_2.OoO0o
                                    client.logger.log(BillingLogs.failure(27, 3, result))
                                    acknowledgeCallback.onAcknowledgeResponse(result)
                                } else if (client.runAsync(
                                        AcknowledgeTask(client, acknowledgeParams, acknowledgeCallback), 30000L,
                                        AcknowledgeTimeout(client, acknowledgeCallback), client.callbackHandler()
                                    ) == null
                                ) {
                                    val result = client.connectionResult()
                                    client.logger.log(BillingLogs.failure(25, 3, result))
                                    acknowledgeCallback.onAcknowledgeResponse(result)
                                }
                            } else {
                                val bundle = Bundle()
                                bundle.putString("package_id", pendingProductId)
                                AnalyticsLogger.logEvent(bundle, "purchased_not_acknowledged")
                            }
                        }
                    }
                } else if (responseCode == 1) {
                    eventDispatcher.onAdClosed()
                    Log.d("PurchaseEG", "onPurchasesUpdated:USER_CANCELED ")
                } else {
                    Log.d("PurchaseEG", "onPurchasesUpdated:... ")
                }
            }
        }

    val billingStateListener: BillingStateListener = object : BillingStateListener{
        override fun onBillingSetupFinished(@NonNull billingResult: BillingResult) {
            Log.d("PurchaseEG", "onBillingSetupFinished:  " + billingResult.responseCode)
            if (!mSetupFinished!!) {
                Log.d("PurchaseEG", "isPurchased : " + subscriptionIds!!.size)

                if (inAppIds != null) {
                    val inAppQuery = ProductQuery.Builder()
                    inAppQuery.productType = "inapp"
                    billingClient!!.queryInApps(inAppQuery.build(), InAppQueryListener(this@BillingManager))
                }
                if (subscriptionIds != null) {
                    val subsQuery = ProductQuery.Builder()
                    subsQuery.productType = "subs"
                    billingClient!!.queryInApps(subsQuery.build(),
                        SubsQueryListener(this@BillingManager))
                }
            }
            mSetupFinished = true
            when (billingResult.responseCode) {
                0 -> {
                    billingConnected = true
                    if (inAppIds!!.size > 0) {
                        val requestBuilder = ProductQueryParams.ProductRequestBuilder()
                        requestBuilder.setProductIds(this@BillingManager.inAppIds)
                        val queryProductDetailsParams = ProductQueryParams(requestBuilder)

                        billingClient!!.queryProductDetails(queryProductDetailsParams
                        ) { _, list ->
                            val details = list as ArrayList<ProductDetailsHolder>
                            Log.d("PurchaseEG", "onSkuINAPDetailsResponse: " + details.size)
                            inAppProductDetails = details
                            for (productDetails in details) {
                                inAppDetailsMap.put(productDetails.id, productDetails)
                            }

                        }
                    }
                    if (subscriptionIds!!.size > 0) {
                        val requestBuilder = ProductQueryParams.ProductRequestBuilder()
                        requestBuilder.setProductIds(this@BillingManager.subscriptionIds)
                        val queryProductDetailsParams = ProductQueryParams(requestBuilder)
                        for (productId in subscriptionIds!!) {
                            Log.d("PurchaseEG", "onBillingSetupFinished: " + productId.productId)
                        }
                        billingClient!!.queryProductDetails(queryProductDetailsParams
                        ) { _, list ->
                            val details = list as ArrayList<ProductDetailsHolder>
                            Log.d("PurchaseEG", "onSkuSubsDetailsResponse: " + details.size)
                            subsProductDetails = details
                            for (productDetails in details) {
                                subsDetailsMap.put(productDetails.id, productDetails)
                            }

                        }
                    } else {
                        Log.d("PurchaseEG", "onBillingSetupFinished: listSubscriptionId empty")
                    }
                }

                2, 6 -> Log.e(
                    "PurchaseEG",
                    "onBillingSetupFinished:ERROR "
                )
            }
        }

        override fun onBillingServiceDisconnected() {
            billingConnected = false
        }
    }

    fun getPrice(type: Int, productId: String?): Double {
        val map =
            if (isSubscription(type)) inAppDetailsMap else subsDetailsMap
        val productDetails = map[productId]
        if (productDetails == null) {
            return 0.0
        }
        if (isSubscription(type)) {
            return productDetails.getOffer()!!.priceAmount
        } else {
            val offers = productDetails.pricingPhases
            val price: Double =
                (ListUtils.getItem(1, offers[offers.size - 1].phases.pricingPhaseList) as ProductDetailsHolder.PricingPhase).priceAmount
            return price
        }
    }

    val inAppDetailsMap: HashMap<String?, ProductDetailsHolder> =
        HashMap<String?, ProductDetailsHolder>()
    val subsDetailsMap: HashMap<String?, ProductDetailsHolder> =
        HashMap<String?, ProductDetailsHolder>()

    var pendingProductId: String = ""
    fun launchBillingFlow(activity: Activity, productId: String): String {
        if (inAppProductDetails == null) {
            eventDispatcher.onAdError("Billing error init")
            return ""
        }
        val productDetails = inAppDetailsMap[productId]
        if (AppState.darkMode) {
            val dialogPurchase = PurchaseDialog(activity, 0)
            dialogPurchase.styleFlag = dialogPurchase.context.theme
                .obtainStyledAttributes(intArrayOf(2130969090)).getBoolean(0, false)
            dialogPurchase.onDismissObserver = productDetails
            dialogPurchase.mode = 1
            dialogPurchase.userInfo = eventDispatcher
            dialogPurchase.show()
            return ""
        } else {
            if (productDetails == null) {
                return "Not found item with id: $productId"
            }
            Log.d("PurchaseEG", "purchase: $productDetails")
            pendingProductId = productId
            var type = 1
            for (summary in purchaseItems) {
                if (summary.productId == productId) {
                    type = summary.type
                    break
                }
            }
            productType = type
            val params = BillingFlowParams.ProductDetailsParams.Builder()
            params.productDetails = productDetails
            if (productDetails.getOffer() != null) {
                params.offerToken = productDetails.getOffer()!!.token
            }
            zzx.zzc(params.productDetails, "ProductDetails is required for constructing ProductDetailsParams.")
            zzx.zzc(params.offerToken, "offerToken is required for constructing ProductDetailsParams.")
            val productDetailsParamsArray = arrayOf<Any?>(BillingFlowParams.ProductDetailsParams(params))
            ElementChecks.checkNotNull(1, productDetailsParamsArray)
            val productDetailsParamsList = ReadOnlyList.asList(1, productDetailsParamsArray)
            val flowParamsBuilder = BillingFlowParams.Builder()
            val updateParamsBuilder = BillingFlowParams.UpdateParams.Builder()
            updateParamsBuilder.isOfferPersonalized = true
            flowParamsBuilder.updateParams = updateParamsBuilder
            flowParamsBuilder.productDetailsParamsList = ArrayList(productDetailsParamsList)
            val billingFlowParams = flowParamsBuilder.build()
            val billingResult =
                billingClient!!.launchBillingFlow(activity, billingFlowParams)
            when (billingResult.responseCode) {
                -3 -> return "Timeout"
                -2 -> return "Error processing request."
                -1 -> return "Play Store service is not connected now"
                0 -> return "Subscribed Successfully"
                1 -> {
                    eventDispatcher.onAdError("Request Canceled")
                    return "Request Canceled"
                }
                2 -> {
                    eventDispatcher.onAdError("Network error.")
                    return "Network Connection down"
                }
                3 -> {
                    eventDispatcher.onAdError("Billing not supported for type of request")
                    return "Billing not supported for type of request"
                }
                4 -> return "Item not available"
                6 -> {
                    eventDispatcher.onAdError("Error completing request")
                    return "Error completing request"
                }
                7 -> return "Selected item is already owned"
                else -> return ""
            }
        }
    }

    fun getSubscriptionPrice(productId: String?): String {
        val productDetails: ProductDetailsHolder = subsDetailsMap[productId] ?: return ""
        val offers = productDetails.pricingPhases
        val price = offers[offers.size - 1].phases.pricingPhaseList
        Log.e("PurchaseEG", "getPriceSub: " + (ListUtils.getItem(1, price) as ProductDetailsHolder.PricingPhase).formattedPrice)
        return price[price.size - 1].formattedPrice
    }

    var hasActivePurchase = false

    var purchaseInProgress = false
    var acknowledgeQueued = false
    val purchaseQueue = ArrayList<PurchaseSummary>()
    val ownerIdInApp: ArrayList<PurchaseSummary> = ArrayList<PurchaseSummary>()

    fun addOrReplacePurchase(purchase: PurchaseSummary, productId: String) {
        // Nếu đã mua rồi, thay purchase cũ bằng purchase mới
        for (oldPurchase in purchaseQueue) {
            if (oldPurchase.productId.contains(productId)) {
                purchaseQueue.remove(oldPurchase)
                purchaseQueue.add(purchase)
                return
            }
        }
        // Nếu chưa mua thì thêm vào list
        purchaseQueue.add(purchase)
    }

    fun getCurrencyCode(type: Int, productId: String?): String {
        val map: HashMap<String?, ProductDetailsHolder>
        if (isSubscription(type)) {
            map = this.inAppDetailsMap
        } else {
            map = this.subsDetailsMap
        }

        val productDetails = map[productId] ?: return ""

        if (isSubscription(type)) {
            return productDetails.getOffer()!!.currencyCode
        } else {
            val offers = productDetails.pricingPhases
            return (ListUtils.getItem(1, offers[offers.size - 1].phases.pricingPhaseList) as ProductDetailsHolder.PricingPhase).priceCurrencyCode
        }
    }

    fun addOrReplaceOwned(purchase: PurchaseSummary, productId: String) {
        for (oldPurchase in ownerIdInApp) {
            if (!oldPurchase.productId.contains(productId)) {
                continue
            }
            ownerIdInApp.remove(oldPurchase)
            ownerIdInApp.add(purchase)
            return
        }
        ownerIdInApp.add(purchase)
    }

    /** True when the purchase queue is not empty or an owned purchase matches an item of type 1. */
    fun hasOwnedProduct(): Boolean {
        var ownsProduct = false
        if (!ownerIdInApp.isEmpty()) {
            val productIds: MutableList<String> = ArrayList<String>()
            val inApps = purchaseItems.filter { it.type == 1 }
            for (purchase in inApps) {
                productIds.add(purchase.productId)
            }
            owned@ for (product in ownerIdInApp) {
                if (product.productId.isEmpty()) {
                    continue
                }
                for (s in product.productId) {
                    if (productIds.contains(s)) {
                        ownsProduct = true
                        break@owned
                    }
                }
            }
        }
        return !purchaseQueue.isEmpty() || ownsProduct
    }

    var restored: Boolean = false

    var paymentCallback: VslBillingActivity.OoO0o? = null


    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: BillingManager? = null

        val INSTANCE: BillingManager get() {
            if (instance == null) {
                instance = BillingManager()
            }
            return instance!!
        }

        @JvmStatic
        fun isSubscription(type: Int): Boolean {
            return type == 1 || type == 3
        }
    }
}
