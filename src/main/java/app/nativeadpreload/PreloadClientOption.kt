package app.nativeadpreload

/**
 * How a native ad helper uses the preload pool: how many ads it keeps preloaded, whether showing
 * an ad refills the pool, and whether a reload takes a preloaded ad first.
 */
data class PreloadClientOption(
    val preloadBuffer: Int = 1,
    val preloadAfterShow: Boolean = true,
    val reloadFromPreload: Boolean = true
)
