/*
 * Sets up Firebase Remote Config, then fetches and activates its values. It copies those values
 * into SharePref and tells the ads config whether to load the hair and outfit reward ads.
 * initConfigs starts the fetch. Its completion listener runs setupRemoteConfig only when the fetch
 * succeeds, then always emits true on fetchRemoteCompleted. The companion functions repeat the
 * settings and listener steps as static calls that take the repository.
 */
package com.elrino.beauty_full.common.clothes.data.repository.impl

import com.elrino.beauty_full.common.clothes.VslClothesManager
import com.elrino.beauty_full.common.clothes.data.pref.SharePref
import com.elrino.beauty_full.common.clothes.data.repository.IRemoteConfigRepo
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class RemoteConfigRepoImpl(
    private val sharePref: SharePref,
) : IRemoteConfigRepo {
    private val remoteConfig = Firebase.remoteConfig
    /**
     * With replay 1, collectors that subscribe after the fetch has finished still receive true,
     * and tryEmit returns without suspending.
     */
    override val fetchRemoteCompleted: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    /**
     * Returns true once the fetch is started, not when it finishes. It returns false only if
     * starting it throws, and completion is reported through fetchRemoteCompleted.
     */
    override fun initConfigs(): Boolean {
        return try {
            remoteConfig.setConfigSettingsAsync(
                remoteConfigSettings {
                    minimumFetchIntervalInSeconds = TIME_FETCHING_INTERVAL
                    fetchTimeoutInSeconds = TIMEOUT_FETCHING_REMOTE
                }
            )
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful) {
                    setupRemoteConfig(remoteConfig)
                }
                // Emitted on failure as well, so true means the fetch finished, not that it
                // succeeded.
                fetchRemoteCompleted.tryEmit(true)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Remote Config returns "", false or 0 for keys it has no value for. An empty styles_gen
     * therefore makes DataUiRepoImpl fall back to its bundled style file.
     */
    override fun setupRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        sharePref.apiKey = remoteConfig.getString("service_api_key")
        sharePref.stylesDataRemote = remoteConfig.getString("styles_gen")
        sharePref.isShowPickPhoto = remoteConfig.getBoolean("is_show_pickphoto")
        // toInt keeps only the low 32 bits of the long value.
        sharePref.numberFreeGenHair = remoteConfig.getLong("hair_gen_free_times").toInt()
        sharePref.numberFreeGenOutfit = remoteConfig.getLong("outfit_gen_free_times").toInt()
        sharePref.isShowRewardHairNormal = remoteConfig.getBoolean("show_442_gen_o_reward")
        sharePref.isShowRewardHairHigh = remoteConfig.getBoolean("show_442_gen_o_reward_high")
        sharePref.isShowRewardOutfitNormal = remoteConfig.getBoolean("show_outfit_gen_o_reward")
        sharePref.isShowRewardOutfitHigh = remoteConfig.getBoolean("show_outfit_gen_o_reward_high")
        // The high flag is passed first and the normal flag second, and the same order is used for
        // the outfit call.
        VslClothesManager.configClothes.adsConfig.shouldLoadRewardHairAd.invoke(
            sharePref.isShowRewardHairHigh,
            sharePref.isShowRewardHairNormal
        )
        VslClothesManager.configClothes.adsConfig.shouldLoadRewardOutfitAd.invoke(
            sharePref.isShowRewardOutfitHigh,
            sharePref.isShowRewardOutfitNormal
        )
    }

    companion object {
        /** The settings block and the fetch listener of initConfigs (RemoteConfigMapper / RemoteConfigCompleteListener). */
        @JvmStatic
        fun configureSettings(builder: com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder): Any {
            // Same values as the settings block in initConfigs.
            builder.minimumFetchIntervalInSeconds = TIME_FETCHING_INTERVAL
            builder.fetchTimeoutInSeconds = TIMEOUT_FETCHING_REMOTE
            return Unit
        }

        @JvmStatic
        fun onFetchComplete(repo: RemoteConfigRepoImpl, task: com.google.android.gms.tasks.Task<*>) {
            // Same steps as the listener in initConfigs: store values only on success, but always
            // signal completion.
            if (task.isSuccessful) {
                repo.setupRemoteConfig(repo.remoteConfig)
            }
            repo.fetchRemoteCompleted.tryEmit(true)
        }
    }
}

/**
 * Both constants are in seconds.
 */
private const val TIMEOUT_FETCHING_REMOTE = 30L
/**
 * 60 * 60 = 3600 seconds, so fetched values are reused for one hour before Remote Config fetches
 * again.
 */
private const val TIME_FETCHING_INTERVAL = 60 * 60L
