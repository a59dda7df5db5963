/*
 * Bundles hair and outfit reward ad IDs, each in normal and high form, with callbacks that return
 * a count or a nullable RewardAd, or take two Booleans.
 */
package com.elrino.beauty_full.common.clothes.config.modelconfig

import ads.RewardAd

data class VslAdsConfigModel constructor(
    val idRewardHairNormal: String,
    val idRewardHairHigh: String,
    val idRewardOutfitNormal: String,
    val idRewardOutfitHigh: String,
    val getNumberGenFailureShowPopup: () -> Int,
    val rewardAdClothesReLoaded: () -> RewardAd?,
    val shouldLoadRewardHairAd: (Boolean, Boolean) -> Unit,
    val shouldLoadRewardOutfitAd: (Boolean, Boolean) -> Unit
)
