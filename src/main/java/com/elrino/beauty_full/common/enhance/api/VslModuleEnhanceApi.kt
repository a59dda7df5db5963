/*
 * Declares what host code can do with the enhance module: open its edit screen for an image, hand
 * over a preloaded reward ad, and apply remote config values.
 */
package com.elrino.beauty_full.common.enhance.api

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.app.Activity
import ads.RewardAd

interface VslModuleEnhanceApi {
    fun openSdkEnhance(context: Activity, imagePath: String?)

    fun setPreloadAdsReward(adId: String?, adsUpload: RewardAd?)

    fun setupRemoteConfig(remoteConfig: FirebaseRemoteConfig)
}
