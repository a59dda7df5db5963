/*
 * Read-only flags, one per feature; implementations decide where each value comes from.
 */
package featureconfig

/**
 * Which features the all-feature list offers.
 */
interface FeatureFlagSource {
    val isOutfitEnabled: Boolean
    val isEnhanceEnabled: Boolean
    val isHairEnabled: Boolean
    val isFittingEnabled: Boolean
    val isExpandEnabled: Boolean
    val isRemoveEnabled: Boolean
    val isBeautifyEnabled: Boolean
}
