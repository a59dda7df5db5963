/*
 * Forwards each API call. Opening the screen goes to ExpandEditActivity.start, while reward-ad
 * preloading and remote config go to helpers reached through DIContainer.
 * VslModuleExpandEntry.initialize sets up DIContainer before getApi hands out this class.
 */
package com.elrino.beauty_full.common.expand.api

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import android.app.Activity

import com.elrino.beauty_full.common.expand.di.DIContainer
import com.elrino.beauty_full.common.expand.internal.ui.screen.edit.ExpandEditActivity

import ads.RewardAd

class VslModuleExpandApiImpl : VslModuleExpandApi {
    override fun openSdkExpand(context: Activity, source: String?) {
        ExpandEditActivity.start(context,source)
    }

    override fun setPreloadAdsReward(keyAds: String?, rewardNative: RewardAd?) {
        DIContainer.repositoryContainer.rewardAdUtils
            .setPreloadAds(keyAds, rewardNative)
    }

    override fun setupRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        DIContainer.repositoryContainer.remoteConfigRepo
            .setupValueAdsRemote(remoteConfig)
    }

}
