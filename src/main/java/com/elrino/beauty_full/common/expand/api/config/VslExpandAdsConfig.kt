package com.elrino.beauty_full.common.expand.api.config

import ads.RewardAd

/**
 * Ad settings supplied by the host. rewardAdExpandReLoaded is nullable, so callers must handle
 * having no reloaded ad.
 */
interface VslExpandAdsConfig {
    /**
     * ID reward ads for expand.
     */
    val rewardGenExpandHigh: String

    /**
     * ID reward ads for expand.
     */
    val rewardGenExpandNormal: String

    /**
     * reward ads reloaded for expand.
     */
    val rewardAdExpandReLoaded: RewardAd?

    /**
     * Load ads for expand.
     */
    fun shouldLoadRewardExpandAd(reloadSyle1: Boolean, reloadSyle2: Boolean)
}
