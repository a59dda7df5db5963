package adcallback

/**
 * Told when a full-screen ad ends: closed, failed or dismissed; [source] names the placement.
 */
interface AdListener {
    fun onAdClosed(source: String)
    fun onAdFailed(source: String)
    fun onAdDismissed(source: String)
}
