package ads.callback.forward

/**
 * Notified when a full-screen ad activity is destroyed.
 */
internal fun interface AdDismissListener {
    /**
     * Runs on the main thread from the lifecycle callback, once per destroyed AdActivity.
     */
    fun onAdDismissed()
}
