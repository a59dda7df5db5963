package app.text2

/**
 * The features the host can open from the picker, the all-feature list and the share screen.
 */
enum class FeatureOption {
    BEAUTIFY,
    ENHANCE,
    EXPAND,
    FITTING,
    HAIR,
    OUTFIT,
    REMOVE,
}
