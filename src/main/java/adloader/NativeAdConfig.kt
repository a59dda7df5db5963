package adloader

/**
 * Loaders combine these answers with purchase state and the user reload flag.
 */
interface NativeAdConfig {

    fun isLoadAllowed(): Boolean

    fun isReloadEnabled(): Boolean

    /** Time the loader waits between two loads of the ad, in ms (banners: 500 ms). */
    val timeoutMillis: Long get() = 0L
}
