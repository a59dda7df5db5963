package com.elrino.beauty_full.common.enhance.api.config

import ads.RewardAd

/**
 * Interface chứa cấu hình liên quan đến Ads cho module Enhance.
 *
 * Features:
 * - Reward Ads Unit IDs cho các mode: Normal, High
 *
 */
interface VslEnhanceAdsConfig {

    /** Reward Ad Unit ID */
    val rewardGenEnhanceNormal: String

    /**
     * High-mode counterpart of rewardGenEnhanceNormal.
     */
    val rewardGenEnhanceHigh: String

    /**
     * May be null when no ad is held.
     */
    val rewardAdEnhanceReLoaded: RewardAd?

    fun shouldLoadRewardEnhanceAd(normalEnhance: Boolean, reloadAd: Boolean)
}
