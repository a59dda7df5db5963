/*
 * Holds the ad settings for this template: four reward ad unit ids, a supplier that may return a
 * reloaded reward ad, and two load callbacks that each take two flags. Each value is passed
 * straight to the AdsConfig base and is also overridden here.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ads

import com.elrino.beauty_full.common.beautify.core.config.module.ads.AdsConfig
import ads.RewardAd

/**
 * Constructing with no arguments gives empty ids, a supplier that returns null and load callbacks
 * that ignore both flags.
 */
class AdsConfigV2(
    override val idRewardOptionNormal: String = "",
    override val idRewardOptionHigh: String = "",
    override val idRewardOptionGenHigh: String = "",
    override val idRewardOptionGenNormal: String = "",
    override val rewardAdBeautifyPlusReLoaded: () -> RewardAd? = { null },
    override val shouldLoadRewardOptionAd: (Boolean, Boolean) -> Unit = { _, _ -> },
    override val shouldLoadRewardGenOptionAd: (Boolean, Boolean) -> Unit = { _, _ -> },
) : AdsConfig(
    idRewardOptionNormal = idRewardOptionNormal,
    idRewardOptionHigh = idRewardOptionHigh,
    idRewardOptionGenHigh = idRewardOptionGenHigh,
    idRewardOptionGenNormal = idRewardOptionGenNormal,
    rewardAdBeautifyPlusReLoaded = rewardAdBeautifyPlusReLoaded,
    shouldLoadRewardOptionAd = shouldLoadRewardOptionAd,
    shouldLoadRewardGenOptionAd = shouldLoadRewardGenOptionAd,
) {
    companion object {
        // the default load callbacks above, as the shared lambda classes (AdsConfigReward*OptionFunction) reach them
        @JvmStatic
        fun noopRewardGenOptionLoad(isNormal: Boolean, isReload: Boolean): Any = Unit

        /**
         * Ignores both flags and returns Unit typed as Any, which matches the default
         * shouldLoadRewardOptionAd.
         */
        @JvmStatic
        fun noopRewardOptionLoad(isNormal: Boolean, isReload: Boolean): Any = Unit
    }
}
