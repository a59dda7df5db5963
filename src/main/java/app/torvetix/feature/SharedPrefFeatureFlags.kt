/*
 * Answers FeatureFlagSource queries by reading one boolean key from the RewardFlagStore prefs on
 * every property access. Nothing is cached, so a change to a stored value shows up on the next
 * read.
 */
package app.torvetix.feature

import featureconfig.FeatureFlagSource
import app.reward.RewardFlagStore as SharedPrefFeature

class SharedPrefFeatureFlags(
    private val sharedPref: SharedPrefFeature
) : FeatureFlagSource {

    /**
     * Every flag defaults to true, so a feature stays shown until its key is stored as false.
     */
    override val isOutfitEnabled: Boolean
        get() = sharedPref.prefs.getBoolean("show_outfit_feature", true)

    override val isEnhanceEnabled: Boolean
        get() = sharedPref.prefs.getBoolean("show_enhance_feature", true)

    override val isHairEnabled: Boolean
        get() = sharedPref.prefs.getBoolean("show_hair_feature", true)

    override val isFittingEnabled: Boolean
        get() = sharedPref.prefs.getBoolean("show_fitting_feature", true)

    override val isExpandEnabled: Boolean
        get() = sharedPref.prefs.getBoolean("show_expand_feature", true)

    override val isRemoveEnabled: Boolean
        get() = sharedPref.prefs.getBoolean("show_remove_feature", true)

    override val isBeautifyEnabled: Boolean
        get() = sharedPref.prefs.getBoolean("show_beautify_feature", true)
}
