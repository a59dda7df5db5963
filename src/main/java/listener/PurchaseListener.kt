package listener

/**
 * Told of a purchase made from the paywall: bought (order id and purchase details), failed, or
 * cancelled.
 */
interface PurchaseListener {
    fun onSuccess(orderId: String, purchaseDetail: String?)
    fun onError(message: String)
    fun onCancel()
}
