package com.elrino.beauty_full.common.removeobject.api.config

import ads.RewardAd

interface VslRemoveObjectAdsConfig {

    /**
     * The return type is nullable, so callers must handle null.
     */
    fun getRewardAdRemoveObjectReLoaded(): RewardAd?

    fun shouldLoadRewardRemoveObjectAd(
        isInteractRemoveObject: Boolean,
        isRewardNormalLoading: Boolean
    )

    fun getRewardGenRemoveObjectNormal(): String

    fun getRewardGenRemoveObjectHigh(): String
}
