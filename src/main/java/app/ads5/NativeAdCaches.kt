/*
 * Holds two shared, insertion-ordered maps whose keys and values are untyped.
 */
package app.ads5

object NativeAdCaches {
    val loadedAds = LinkedHashMap<Any, Any>()

    val pendingAds = LinkedHashMap<Any, Any>()
}
