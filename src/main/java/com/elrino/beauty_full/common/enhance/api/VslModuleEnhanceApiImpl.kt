package com.elrino.beauty_full.common.enhance.api

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.app.Activity
import android.content.Intent
import com.elrino.beauty_full.common.enhance.di.DIContainer
import com.elrino.beauty_full.common.enhance.internal.ui.screen.edit.EnhanceEditActivity
import ads.RewardAd

/**
 * Implements the public API. It starts the edit activity with the image path as an extra, and
 * forwards ad and remote-config data to repository objects held in DIContainer.
 */
class VslModuleEnhanceApiImpl : VslModuleEnhanceApi {

    override fun openSdkEnhance(context: Activity, imagePath: String?) {
        // The image path may be null and is passed as a string extra under this exact key.
        context.startActivity(Intent(context, EnhanceEditActivity::class.java).also { intent ->
            intent.putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", imagePath)
        })
    }

    override fun setPreloadAdsReward(adId: String?, adsUpload: RewardAd?) {
        // The first use builds the lazy repository container, which reads DIContainer.appContext
        // and so throws if init has not run.
        DIContainer.repositoryContainer.rewardAdUtils.setPreloadAds(adId, adsUpload)
    }

    override fun setupRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        DIContainer.repositoryContainer.remoteConfigRepo.setupValueAdsRemote(remoteConfig)
    }
}
