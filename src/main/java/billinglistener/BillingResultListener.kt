package billinglistener

/**
 * Result of a paywall opened from the first-open flow; [source] is the placement that opened it.
 */
interface BillingResultListener {
    fun onClose(source: String)
    fun onPurchase(source: String)
    fun onSkip(source: String)
}
