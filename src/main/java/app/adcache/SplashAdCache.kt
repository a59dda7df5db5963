package app.adcache

/**
 * The splash ad kept for the first-open flow; cleared when the flow hands over to the main screen.
 */
object SplashAdCache {
    var cachedAd: Any? = null
}
