/*
 * Copies Firebase Remote Config values into FittingPref and the style repository. refreshApiKey
 * suspends its caller until one fetch-and-activate completes, storing the API key on success; sync
 * applies an already fetched config, always reloading styles but writing keys, limits and ad flags
 * only after a successful fetch. Both then have VslFittingModule refresh its API key.
 */
package com.elrino.beauty_full.common.fitting.remoteconfig.impl

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import com.google.firebase.remoteconfig.remoteConfigSettings

import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.data.local.preference.FittingPref
import com.elrino.beauty_full.common.fitting.remoteconfig.RemoteConfig
import com.elrino.beauty_full.common.fitting.remoteconfig.RemoteKey
import com.elrino.beauty_full.common.fitting.repository.StyleRepository

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Seconds; fetches within an hour of the previous one are served from cache rather than the
 * network.
 */
private const val TIME_FETCHING_INTERVAL: Long = 3600
private const val TIMEOUT_FETCHING_REMOTE = 30L

class AppRemoteConfig(
    private val styleRepository: StyleRepository,
    private val fittingPref: FittingPref
) : RemoteConfig {
    override suspend fun refreshApiKey() {
        // The coroutine resumes whether the fetch succeeds or fails, so the caller cannot tell the
        // outcome from the return; a failed fetch leaves the stored key unchanged.
        suspendCancellableCoroutine<Unit> { cont ->
            FirebaseRemoteConfig.getInstance().apply {
                setConfigSettingsAsync(remoteConfigSettings {
                    minimumFetchIntervalInSeconds = TIME_FETCHING_INTERVAL
                    fetchTimeoutInSeconds = TIMEOUT_FETCHING_REMOTE
                })

            }.run {
                fetchAndActivate().addOnCompleteListener {
                    if (it.isSuccessful) {
                        fittingPref.setApiKey(FirebaseRemoteConfig.getInstance().getString(RemoteKey.API_KEY))
                        VslFittingModule.refreshApiKey()
                    }
                    cont.safeResume(Unit)
                }
            }
        }
    }

    /**
     * Resumes only while the coroutine is still active, and runCatching swallows any exception
     * from resuming, so a cancelled or already resumed continuation is ignored.
     */
    private fun <T> Continuation<T>.safeResume(value: T): kotlin.Result<Unit> =
        runCatching {
            if (this.context.isActive) resume(value)
        }

    override fun sync(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val data = firebaseRemoteConfig.getString(RemoteKey.TEMPLATE_KEY)
        // Styles are reloaded before the fetch status check, so this runs even when the last fetch
        // did not succeed.
        styleRepository.insertDataFromJson(data)
        // -1: the last fetch succeeded
        if (firebaseRemoteConfig.info.lastFetchStatus == -1) {
            fittingPref.setApiKey(firebaseRemoteConfig.getString(RemoteKey.API_KEY))
            // getLong results are narrowed with toInt, so values outside Int range keep only their
            // low 32 bits.
            fittingPref.setMaxGenFittingFailCount(
                firebaseRemoteConfig.getLong(RemoteKey.GEN_FAIL_TIMES_KEY).toInt())
            fittingPref.setMaxGenFittingFreeTimes(
                firebaseRemoteConfig.getLong(RemoteKey.GEN_FREE_TIMES_KEY).toInt())
            fittingPref.setShowFittingGenRewardHigh(firebaseRemoteConfig.getBoolean(RemoteKey.KEY_IS_SHOW_FITTING_GEN_REWARD_HIGH))
            fittingPref.setShowFittingGenRewardNormal(firebaseRemoteConfig.getBoolean(RemoteKey.KEY_IS_SHOW_FITTING_GEN_REWARD_NORMAL))
            fittingPref.setTimeFreeGenFitting(
                firebaseRemoteConfig.getLong(RemoteKey.KEY_FITTING_GEN_FREE_TIME).toInt())
            fittingPref.setShowNativeAdsHighFloor(firebaseRemoteConfig.getBoolean(RemoteKey.KEY_SHOW_SELECT_PHOTO_NATIVE_HIGH))
            fittingPref.setShowNativeAds(firebaseRemoteConfig.getBoolean(RemoteKey.KEY_SHOW_SELECT_PHOTO_NATIVE))

            // Runs after the flags are stored so the reward ad decision reads the new values;
            // nothing happens when no reward config or callback is set.
            VslFittingModule.config.idAdsRewardConfig?.shouldLoadRewardFittingAd?.invoke(
                fittingPref.isShowFittingGenRewardHigh(),
                fittingPref.isShowFittingGenRewardNormal()
            )
            VslFittingModule.refreshApiKey()
        }
    }
}
