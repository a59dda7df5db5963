/*
 * Public operations of the expand module: opening its edit screen, handing over a preloaded reward
 * ad, and applying remote config.
 */
package com.elrino.beauty_full.common.expand.api

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import android.app.Activity

import ads.RewardAd

interface VslModuleExpandApi {
    fun openSdkExpand(context: Activity, source: String?)
    fun setPreloadAdsReward(keyAds: String?, rewardNative: RewardAd?)

    fun setupRemoteConfig(remoteConfig: FirebaseRemoteConfig)

}
