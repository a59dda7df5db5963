package app.callback

/**
 * Told of the outcome of a purchase flow: closed, failed with a message, or bought.
 */
interface AdCallback {
    fun onAdClosed()
    fun onAdError(msg: String?)
    fun onAdSuccess(productId: String?, transactionId: String?)
}
