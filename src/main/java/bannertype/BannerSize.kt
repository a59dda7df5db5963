package bannertype

/**
 * Size of a banner ad view; Adaptive picks the anchored adaptive size for the screen width.
 */
enum class BannerSize {
    LARGE_BANNER,
    MEDIUM_RECTANGLE,
    FULL_BANNER,
    LEADERBOARD,
    Adaptive;

    companion object {
        @JvmField
        val ADAPTIVE = Adaptive
    }
}
