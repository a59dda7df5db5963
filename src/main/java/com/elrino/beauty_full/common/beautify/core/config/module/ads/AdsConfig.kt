/*
 * Carries reward ad IDs and ad-loading hooks, where every property is open and has a default
 * (blank ID, null ad, do-nothing load), so a subclass or caller overrides only what it uses. Both
 * load hooks take isNormal and isReload flags.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ads

import ads.RewardAd

open class AdsConfig(
    open val idRewardOptionNormal: String = "",
    open val idRewardOptionHigh: String = "",
    open val idRewardOptionGenNormal: String = "",
    open val idRewardOptionGenHigh: String = "",
    open val rewardAdBeautifyPlusReLoaded: () -> RewardAd? = { null },
    open val shouldLoadRewardOptionAd: (isNormal: Boolean, isReload: Boolean) -> Unit =
        { _, _ -> },
    open val shouldLoadRewardGenOptionAd: (isNormal: Boolean, isReload: Boolean) -> Unit =
        { _, _ -> },
) {
    companion object {
        // the default load callbacks above, as the shared lambda classes (AdsConfigCombineFunction/MergeFunction) reach them
        @JvmStatic
        fun noOpRewardGenOptionLoad(isNormal: Boolean, isReload: Boolean): Any = Unit

        /**
         * Ignores both arguments and returns Unit typed as Any.
         */
        @JvmStatic
        fun noOpRewardOptionLoad(isNormal: Boolean, isReload: Boolean): Any = Unit
    }
}
