package bannertype

/**
 * Kind of banner a banner request asks for: a plain banner or a collapsible one anchored at a
 * position.
 */
sealed interface BannerTypeHolder {
    enum class BannerType : BannerTypeHolder {
        DEFAULT
    }

    data class Collapsible(val position: CollapsiblePosition) : BannerTypeHolder {
        enum class CollapsiblePosition {
            Top,
            Bottom
        }
    }
}
