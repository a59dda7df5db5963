package com.elrino.beauty_full.common.beautify.core.config.module.ads

import reward.RewardAd

/**
 * Every default does nothing: the reward provider returns null and both load callbacks ignore
 * their flags. Open so modules can subclass.
 */
open class AdsConfig(
    val idRewardOptionNormal: String = "",
    val idRewardOptionHigh: String = "",
    val idRewardOptionGenNormal: String = "",
    val idRewardOptionGenHigh: String = "",
    val rewardAdBeautifyPlusReLoaded: () -> RewardAd? = { null },
    val shouldLoadRewardOptionAd: (isNormal: Boolean, isReload: Boolean) -> Unit =
        { _, _ -> },
    val shouldLoadRewardGenOptionAd: (isNormal: Boolean, isReload: Boolean) -> Unit =
        { _, _ -> },
)
