/*
 * Wraps Play Billing in one shared BillingManager. initBilling splits the product entries by type,
 * builds the client and connects; the state listener then queries owned purchases and loads
 * product details into lists and per-id maps. launchBillingFlow stores pendingProductId and
 * productType before it opens the purchase screen, and purchasesUpdatedListener reads those two
 * fields for every purchase it gets back, so a result is credited to the last product launched.
 * Each purchase is stored in purchaseQueue or ownerIdInApp, hasActivePurchase is recomputed, and
 * the purchase is then consumed, acknowledged or reported, with outcomes sent through
 * eventDispatcher.
 */
package app.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.NonNull
import app.ads2.AdManager
import app.adsession.AnalyticsLogger
import app.analytics3.AppsflyerHolder
import app.callback.AdCallback
import app.callback.ProductFilter
import app.theme.AppState
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.concurrent.CopyOnWriteArraySet
import callbacks.PurchaseVerifyListener
import listener.PurchaseListener
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Product entry types as routed here: 2 is queried as "subs"; 1 and 3 are queried as "inapp", and
 * type 3 purchases are consumed after buying.
 */
class BillingManager {
    var billingClient: BillingClient? = null
    /**
     * Becomes true only when setup returns code 0, and false again when the service disconnects.
     */
    var billingConnected: Boolean = false
    @JvmField
    var inAppIds: ArrayList<ProductEntry>? = null
    @JvmField
    var subscriptionIds: ArrayList<ProductEntry>? = null
    /**
     * Stays null until the first in-app details response arrives, and launchBillingFlow treats
     * null as not ready. If inAppIds is empty the query is never sent, so this stays null.
     */
    var inAppProductDetails: ArrayList<ProductDetails>? = null
    var subsProductDetails: ArrayList<ProductDetails>? = null
    @JvmField
    var purchaseItems: List<ProductEntry> = ArrayList<ProductEntry>()
    /**
     * Starts false and becomes true after the first setup callback, so the owned-purchase queries
     * run only once.
     */
    var mSetupFinished: Boolean? = false
    @JvmField
    var productType: Int = 0

    /**
     * A copy-on-write set, so a listener can be added or removed while a dispatch is iterating;
     * the loop works on a snapshot.
     */
    val listeners: CopyOnWriteArraySet<AdCallback> = CopyOnWriteArraySet<AdCallback>()
    
    var productFilter: ProductFilter? = null

    @JvmField
    val eventDispatcher: AdCallback = object : AdCallback {
        override fun onAdClosed() {
            paymentCallback?.onCancel()
            for (listener in listeners) {
                listener.onAdClosed()
            }
        }

        override fun onAdError(msg: String?) {
            paymentCallback?.onError(msg ?: "")
            for (listener in listeners) {
                listener.onAdError(msg)
            }
        }

        override fun onAdSuccess(productId: String?, transactionId: String?) {
            paymentCallback?.onSuccess(productId ?: "", transactionId)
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
                // Code 0 with a non-null list is the success path, and code 1 is the user
                // cancelling. Every other code is only logged.
                if (responseCode == 0 && purchases != null) {
                    for (purchase in purchases) {
                        // Price and currency come from pendingProductId and productType, not from
                        // the purchase's own product list, so every purchase in one batch gets the
                        // same values. getPrice returns micros; for example, 1.99 gives 1990000.0.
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
                        // Creates the shared AppsflyerHolder when none exists yet.
                        if (AppsflyerHolder.instance == null) {
                            AppsflyerHolder.instance = AppsflyerHolder()
                        }
                        Log.i(
                            "ElrinoAppsflyer",
                            "onTrackRevenuePurchase  enableAppsflyer:" + false + " --- idPurchase: " + idPurchase
                        )

                        val purchaseJson = JSONObject(purchase.originalJson)
                        // Entries whose purchaseState field reads 4 are skipped entirely. A
                        // missing field defaults to 1, so that purchase is processed.
                        if (purchaseJson.optInt("purchaseState", 1) == 4) {
                            continue
                        }

                        // Types 1 and 3 go to ownerIdInApp; every other type goes to
                        // purchaseQueue. Both are keyed by pendingProductId.
                        if (isSubscription(productType)){
                            addOrReplaceOwned(PurchaseSummary.fromPurchase(purchase), pendingProductId)
                        }else{
                            addOrReplacePurchase(PurchaseSummary.fromPurchase(purchase), pendingProductId)
                        }
                        // Recomputed after each stored purchase, so the flag reflects the whole
                        // batch once the loop ends.
                        hasActivePurchase = hasOwnedProduct()

                        // Type 3 purchases are consumed, and PurchaseConsumeHandler gets a fresh
                        // AtomicBoolean for each one. Other types report success at once with the
                        // orderId and the raw JSON.
                        if (productType == 3) {
                            val consumeToken = purchase.purchaseToken
                            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(consumeToken).build()
                            val mConsumeFinished = AtomicBoolean(false)
                            val client = billingClient!!
                            val consumeCallback = PurchaseConsumeHandler(this@BillingManager, mConsumeFinished, purchase)
                            client.consumeAsync(consumeParams) { result, _ -> consumeCallback.onConsumed(result) }
                        } else {
                            eventDispatcher.onAdSuccess(purchase.orderId, purchase.originalJson)
                        }
                        if (purchaseJson.optInt(
                                "purchaseState",
                                1
                            ) != 4
                        ) {
                            val acknowledgeToken = purchase.purchaseToken
                            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(acknowledgeToken).build()
                            // Calls acknowledgePurchase only when "acknowledged" is explicitly
                            // false. When it is true or absent, only an analytics event with the
                            // pending id is logged.
                            if (!purchaseJson.optBoolean("acknowledged", true)) {
                                val client = billingClient!!
                                val acknowledgeCallback = PurchaseAcknowledgeHandler(this@BillingManager, purchase)
                                client.acknowledgePurchase(acknowledgeParams) { result -> acknowledgeCallback.onAcknowledged(result) }
                            } else {
                                val bundle = Bundle()
                                bundle.putString("package_id", pendingProductId)
                                AnalyticsLogger.logEvent(bundle, "purchased_not_acknowledged")
                            }
                        }
                    }
                } else if (responseCode == 1) {
                    // A cancel reaches paymentCallback as onCancel and reaches the listeners as
                    // onAdClosed.
                    eventDispatcher.onAdClosed()
                    Log.d("PurchaseEG", "onPurchasesUpdated:USER_CANCELED ")
                } else {
                    Log.d("PurchaseEG", "onPurchasesUpdated:... ")
                }
            }
        }

    val billingStateListener: BillingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(@NonNull billingResult: BillingResult) {
            Log.d("PurchaseEG", "onBillingSetupFinished:  " + billingResult.responseCode)
            // The !! on subscriptionIds requires initBilling to have set both id lists before this
            // callback. Results of the two purchase queries go to the listener classes named here.
            if (!mSetupFinished!!) {
                Log.d("PurchaseEG", "isPurchased : " + subscriptionIds!!.size)

                if (inAppIds != null) {
                    val inAppQuery = QueryPurchasesParams.newBuilder()
                    inAppQuery.setProductType("inapp")
                    billingClient!!.queryPurchasesAsync(inAppQuery.build(), InAppPurchasesQueryListener(this@BillingManager))
                }
                if (subscriptionIds != null) {
                    val subsQuery = QueryPurchasesParams.newBuilder()
                    subsQuery.setProductType("subs")
                    billingClient!!.queryPurchasesAsync(subsQuery.build(),
                        PurchasesQueryListener(this@BillingManager))
                }
            }
            // Set whatever the response code is, so the block above runs on the first callback
            // only.
            mSetupFinished = true
            when (billingResult.responseCode) {
                0 -> {
                    billingConnected = true
                    // Details are requested only on code 0 and only for a non-empty list.
                    // inAppIds!! again depends on initBilling.
                    if (inAppIds!!.size > 0) {
                        val requestBuilder = QueryProductDetailsParams.newBuilder()
                        requestBuilder.setProductList(this@BillingManager.inAppIds!!.map { productList(it, "inapp") })
                        val queryProductDetailsParams = requestBuilder.build()

                        billingClient!!.queryProductDetailsAsync(queryProductDetailsParams
                        ) { _, list ->
                            val details = ArrayList(list)
                            Log.d("PurchaseEG", "onSkuINAPDetailsResponse: " + details.size)
                            inAppProductDetails = details
                            for (productDetails in details) {
                                inAppDetailsMap.put(productDetails.productId, productDetails)
                            }

                        }
                    }
                    if (subscriptionIds!!.size > 0) {
                        val requestBuilder = QueryProductDetailsParams.newBuilder()
                        requestBuilder.setProductList(this@BillingManager.subscriptionIds!!.map { productList(it, "subs") })
                        val queryProductDetailsParams = requestBuilder.build()
                        for (productId in subscriptionIds!!) {
                            Log.d("PurchaseEG", "onBillingSetupFinished: " + productId.productId)
                        }
                        billingClient!!.queryProductDetailsAsync(queryProductDetailsParams
                        ) { _, list ->
                            val details = ArrayList(list)
                            Log.d("PurchaseEG", "onSkuSubsDetailsResponse: " + details.size)
                            subsProductDetails = details
                            for (productDetails in details) {
                                subsDetailsMap.put(productDetails.productId, productDetails)
                            }

                        }
                    } else {
                        Log.d("PurchaseEG", "onBillingSetupFinished: listSubscriptionId empty")
                    }
                }

                // Codes 2 and 6 are only logged; billingConnected keeps its previous value.
                2, 6 -> Log.e(
                    "PurchaseEG",
                    "onBillingSetupFinished:ERROR "
                )
            }
        }

        override fun onBillingServiceDisconnected() {
            // Only the flag is cleared here; nothing in this class reconnects the client.
            billingConnected = false
        }
    }

    /**
     * Takes the app's products (one-time types 1 and 3, subscriptions 2) and connects to Play
     * Billing; once connected, the owned purchases are queried (restore) and the details loaded.
     */
    fun initBilling(context: Context, products: List<ProductEntry>) {
        // purchaseItems keeps all entries so that launchBillingFlow and hasOwnedProduct can look
        // up types. The id lists are new copies split on type 2.
        purchaseItems = products
        inAppIds = ArrayList(products.filter { it.type != 2 })
        subscriptionIds = ArrayList(products.filter { it.type == 2 })
        billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        billingClient!!.startConnection(billingStateListener)
    }

    /**
     * The query entry of one product id with its type ("inapp" or "subs").
     */
    private fun productList(entry: ProductEntry, productType: String): QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder().setProductId(entry.productId).setProductType(productType).build()

    /**
     * Types 1 and 3 (isSubscription true) read inAppDetailsMap and the one-time price. Other types
     * read subsDetailsMap and the last pricing phase of the last offer. The result is in micros,
     * or 0.0 when details for the id are not loaded.
     */
    fun getPrice(type: Int, productId: String?): Double {
        val map =
            if (isSubscription(type)) inAppDetailsMap else subsDetailsMap
        val productDetails = map[productId]
        if (productDetails == null) {
            return 0.0
        }
        if (isSubscription(type)) {
            return productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros.toDouble()
        } else {
            val offers = productDetails.subscriptionOfferDetails!!
            val price: Double =
                offers[offers.size - 1].pricingPhases.pricingPhaseList.last().priceAmountMicros.toDouble()
            return price
        }
    }

    /**
     * Both maps are filled only by the details responses, keyed by productId.
     */
    val inAppDetailsMap: HashMap<String?, ProductDetails> =
        HashMap<String?, ProductDetails>()
    val subsDetailsMap: HashMap<String?, ProductDetails> =
        HashMap<String?, ProductDetails>()

    @JvmField
    var pendingProductId: String = ""
    /**
     * Returns a message for the caller and "" where the outcome goes only through eventDispatcher.
     * Only ids present in inAppDetailsMap are found, so an id loaded only as a subscription gets
     * the not-found message.
     */
    fun launchBillingFlow(activity: Activity, productId: String): String {
        if (inAppProductDetails == null) {
            eventDispatcher.onAdError("Billing error init")
            return ""
        }
        val productDetails = inAppDetailsMap[productId]
        // With AppState.darkMode set, a PurchaseBottomSheet is shown instead of the Play flow. Its
        // productInfo may be null, and closing it dispatches onAdClosed.
        if (AppState.darkMode) {
            val dialogPurchase = PurchaseBottomSheet(activity, 0)
            dialogPurchase.productInfo = productDetails
            dialogPurchase.mode = 1
            dialogPurchase.dismissListener = SheetListener { eventDispatcher.onAdClosed() }
            dialogPurchase.show()
            return ""
        } else {
            if (productDetails == null) {
                return "Not found item with id: $productId"
            }
            Log.d("PurchaseEG", "purchase: $productDetails")
            pendingProductId = productId
            var type = 1
            // The first entry with a matching id sets the type; with no match the default 1 is
            // kept.
            for (summary in purchaseItems) {
                if (summary.productId == productId) {
                    type = summary.type
                    break
                }
            }
            productType = type
            val params = BillingFlowParams.ProductDetailsParams.newBuilder()
            params.setProductDetails(productDetails)
            // When the product has subscription offers, the last offer's token is used; one-time
            // products have none.
            val offer = productDetails.subscriptionOfferDetails?.lastOrNull()
            if (offer != null) {
                params.setOfferToken(offer.offerToken)
            }
            val productDetailsParamsList = listOf(params.build())
            val flowParamsBuilder = BillingFlowParams.newBuilder()
            flowParamsBuilder.setIsOfferPersonalized(true)
            flowParamsBuilder.setProductDetailsParamsList(productDetailsParamsList)
            val billingFlowParams = flowParamsBuilder.build()
            val billingResult =
                billingClient!!.launchBillingFlow(activity, billingFlowParams)
            // BillingResponseCode values: 0 only means the flow launched, and the purchase result
            // arrives later in purchasesUpdatedListener. Codes 1, 2, 3 and 6 are also sent to
            // eventDispatcher as errors; the rest are returned as messages only.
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

    /**
     * Reads the formatted price of the last pricing phase of the last offer. It returns "" when
     * the id has no loaded subscription details, and the !! requires offers to exist.
     */
    fun getSubscriptionPrice(productId: String?): String {
        val productDetails: ProductDetails = subsDetailsMap[productId] ?: return ""
        val offers = productDetails.subscriptionOfferDetails!!
        val price = offers[offers.size - 1].pricingPhases.pricingPhaseList
        Log.e("PurchaseEG", "getPriceSub: " + price.last().formattedPrice)
        return price[price.size - 1].formattedPrice
    }

    @JvmField
    var hasActivePurchase = false

    // The callers' other names for hasActivePurchase and for the finished setup.
    val isPurchased: Boolean get() = hasActivePurchase
    val isPremium: Boolean get() = hasActivePurchase
    val isIapPurchased: Boolean get() = hasActivePurchase
    val isAdsHidden: Boolean get() = hasActivePurchase
    val isRemoveAds: Boolean get() = hasActivePurchase
    val setupFinished: Boolean get() = mSetupFinished == true

    @JvmField
    var purchaseInProgress = false
    @JvmField
    var acknowledgeQueued = false
    val purchaseQueue = ArrayList<PurchaseSummary>()
    val ownerIdInApp: ArrayList<PurchaseSummary> = ArrayList<PurchaseSummary>()

    /**
     * Returning right after the remove means iteration never continues over the modified list. The
     * new purchase is appended at the end rather than put back in the old slot.
     */
    fun addOrReplacePurchase(purchase: PurchaseSummary, productId: String) {
        // Nếu đã mua rồi, thay purchase cũ bằng purchase mới
        for (oldPurchase in purchaseQueue) {
            if (oldPurchase.purchasedProducts.contains(productId)) {
                purchaseQueue.remove(oldPurchase)
                purchaseQueue.add(purchase)
                return
            }
        }
        // Nếu chưa mua thì thêm vào list
        purchaseQueue.add(purchase)
    }

    /**
     * Picks the map and price source the same way getPrice does, and returns "" when no details
     * are loaded for the id.
     */
    fun getCurrencyCode(type: Int, productId: String?): String {
        val map: HashMap<String?, ProductDetails>
        if (isSubscription(type)) {
            map = this.inAppDetailsMap
        } else {
            map = this.subsDetailsMap
        }

        val productDetails = map[productId] ?: return ""

        if (isSubscription(type)) {
            return productDetails.oneTimePurchaseOfferDetails!!.priceCurrencyCode
        } else {
            val offers = productDetails.subscriptionOfferDetails!!
            return offers[offers.size - 1].pricingPhases.pricingPhaseList.last().priceCurrencyCode
        }
    }

    /**
     * Same replace-or-append rule as addOrReplacePurchase, applied to ownerIdInApp.
     */
    fun addOrReplaceOwned(purchase: PurchaseSummary, productId: String) {
        for (oldPurchase in ownerIdInApp) {
            if (!oldPurchase.purchasedProducts.contains(productId)) {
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
        // Only type 1 entries count toward ownership; type 3 purchases stored in ownerIdInApp
        // never make this true by themselves.
        var ownsProduct = false
        if (!ownerIdInApp.isEmpty()) {
            val productIds: MutableList<String> = ArrayList<String>()
            val inApps = purchaseItems.filter { it.type == 1 }
            for (purchase in inApps) {
                productIds.add(purchase.productId)
            }
            // The labelled break stops both loops at the first owned id found in the type 1 list.
            owned@ for (product in ownerIdInApp) {
                if (product.purchasedProducts.isEmpty()) {
                    continue
                }
                for (s in product.purchasedProducts) {
                    if (productIds.contains(s)) {
                        ownsProduct = true
                        break@owned
                    }
                }
            }
        }
        // Example: purchaseItems holds A (type 1) and C (type 3), and ownerIdInApp has one summary
        // with products [C]. ownsProduct stays false, so the result is true only if purchaseQueue
        // is non-empty.
        return !purchaseQueue.isEmpty() || ownsProduct
    }

    var restored: Boolean = false

    /**
     * Receives onCancel, onError and onSuccess from eventDispatcher ahead of the registered
     * listeners.
     */
    var paymentCallback: PurchaseListener? = null

    /**
     * Told when the purchases of a query in progress are verified.
     */
    @JvmField
    var purchaseListener: PurchaseVerifyListener? = null

    /**
     * Whether an acknowledged purchase's value is converted to USD and logged.
     */
    @JvmField
    var trackPurchaseValue: Boolean = false

    /**
     * Told when the purchase sheet is closed.
     */
    fun interface SheetListener {
        fun onClose()
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: BillingManager? = null

        /**
         * Creates the single instance the first time it is read; later reads return the same
         * object.
         */
        val INSTANCE: BillingManager get() {
            if (instance == null) {
                instance = BillingManager()
            }
            return instance!!
        }

        @JvmStatic
        fun getInstance(): BillingManager = INSTANCE

        @JvmStatic
        fun isSubscription(type: Int): Boolean {
            return type == 1 || type == 3
        }
    }
}
