package adloader

/**
 * Loaders combine these answers with purchase state and the user reload flag.
 */
interface NativeAdConfig {

    fun isLoadAllowed(): Boolean

    fun isReloadEnabled(): Boolean
}
