/*
 * Ad settings the host supplies through VslTorveTixRemoveObjectFeature; the reloaded reward ad may
 * be null.
 */
package com.elrino.beauty_full.common.removeobject.api.config

import ads.RewardAd

interface VslRemoveObjectAdsConfig {

    val rewardAdRemoveObjectReLoaded: RewardAd?

    fun shouldLoadRewardRemoveObjectAd(
        isInteractRemoveObject: Boolean,
        isRewardNormalLoading: Boolean
    )

    val rewardGenRemoveObjectNormal: String

    val rewardGenRemoveObjectHigh: String
}
