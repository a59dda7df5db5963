package callbacks

/**
 * Told when the billing manager has verified the purchases of a query.
 */
fun interface PurchaseVerifyListener {
    fun onPurchasesVerified()
}
