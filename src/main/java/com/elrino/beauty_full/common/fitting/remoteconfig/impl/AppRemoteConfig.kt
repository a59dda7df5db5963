package com.elrino.beauty_full.common.fitting.remoteconfig.impl

import Q0.O0o0oO_2
import Q0.o0OOo_2

import V0.Ooo0000o_2

import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.data.local.preference.FittingPref
import com.elrino.beauty_full.common.fitting.remoteconfig.RemoteConfig
import com.elrino.beauty_full.common.fitting.remoteconfig.RemoteKey
import com.elrino.beauty_full.common.fitting.repository.StyleRepository

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TIME_FETCHING_INTERVAL: Long = 3600
private const val TIMEOUT_FETCHING_REMOTE = 30L

class AppRemoteConfig(
    private val styleRepository: StyleRepository,
    private val fittingPref: FittingPref
) : RemoteConfig {
    override suspend fun refreshApiKey() {
        // The completion listener resumes on success and failure alike, so the caller waits only
        // for the fetch; the key changes only on success.
        suspendCancellableCoroutine<Unit> { cont ->
            O0o0oO_2.Ooo0000o().apply {
                oO0oO0Ooo(Ooo0000o_2.OoO0o {
                    OoO0o(TIME_FETCHING_INTERVAL)
                    Ooo0000o(TIMEOUT_FETCHING_REMOTE)
                })

            }.run {
                Ooo0000o().addOnCompleteListener {
                    if (it.isSuccessful) {
                        fittingPref.apiKey = O0o0oO_2.Ooo0000o().o0OOo(RemoteKey.API_KEY)
                        VslFittingModule.refreshApiKey()
                    }
                    cont.safeResume(Unit)
                }
            }
        }
    }

    /**
     * Resumes only while the coroutine is active; runCatching absorbs the exception from a second
     * resume, and callers ignore the result.
     */
    private fun <T> Continuation<T>.safeResume(value: T): kotlin.Result<Unit> =
        runCatching {
            if (this.context.isActive) resume(value)
        }

    override fun sync(firebaseRemoteConfig: o0OOo_2) {
        val data = firebaseRemoteConfig.o0OOo(RemoteKey.TEMPLATE_KEY)
        // Styles are inserted on every sync, whatever the fetch status checked below.
        styleRepository.insertDataFromJson(data)
        // -1: the last fetch succeeded
        if (firebaseRemoteConfig.oO0O00().Ooo0000o == -1) {
            fittingPref.apiKey = firebaseRemoteConfig.o0OOo(RemoteKey.API_KEY)
            fittingPref.maxGenFittingFailCount =
                firebaseRemoteConfig.OOOO0O(RemoteKey.GEN_FAIL_TIMES_KEY).toInt()
            fittingPref.maxGenFittingFreeTimes =
                firebaseRemoteConfig.OOOO0O(RemoteKey.GEN_FREE_TIMES_KEY).toInt()
            fittingPref.isShowFittingGenRewardHigh = firebaseRemoteConfig.OoO0o(RemoteKey.KEY_IS_SHOW_FITTING_GEN_REWARD_HIGH)
            fittingPref.isShowFittingGenRewardNormal = firebaseRemoteConfig.OoO0o(RemoteKey.KEY_IS_SHOW_FITTING_GEN_REWARD_NORMAL)
            fittingPref.timeFreeGenFitting =
                firebaseRemoteConfig.OOOO0O(RemoteKey.KEY_FITTING_GEN_FREE_TIME).toInt()
            fittingPref.showNativeAdsHighFloor = firebaseRemoteConfig.OoO0o(RemoteKey.KEY_SHOW_SELECT_PHOTO_NATIVE_HIGH)
            fittingPref.showNativeAds = firebaseRemoteConfig.OoO0o(RemoteKey.KEY_SHOW_SELECT_PHOTO_NATIVE)

            // Runs only when idAdsRewardConfig and its callback are both set; it reads the flags
            // stored just above, so it must stay after them.
            VslFittingModule.config.idAdsRewardConfig?.shouldLoadRewardFittingAd?.invoke(
                fittingPref.isShowFittingGenRewardHigh,
                fittingPref.isShowFittingGenRewardNormal
            )
            // Runs after apiKey is stored above.
            VslFittingModule.refreshApiKey()
        }
    }
}
