package adloader

/** How a native ad layout is hidden while it shows nothing. */
enum class AdVisibility {
    GONE,
    INVISIBLE
}
