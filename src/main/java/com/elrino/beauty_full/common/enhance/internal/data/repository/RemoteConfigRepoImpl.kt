/*
 * Refetches remote config on demand by turning the Firebase callback task into a suspending call
 * that returns true only when the fetch and activation succeed. Each call reapplies the fetch
 * settings, starts fetchAndActivate and waits up to 30 seconds. On success it copies selected
 * values into SharedPref, updates the ads config and emits true on the shared flow. Failure and
 * timeout both return false.
 */
package com.elrino.beauty_full.common.enhance.internal.data.repository

import com.elrino.beauty_full.common.enhance.di.DIContainer
import com.elrino.beauty_full.common.enhance.utils.pref.SharedPref
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal class RemoteConfigRepoImpl(
    private val sharedPref: SharedPref,
) : IRemoteConfigRepo {
    companion object {
        private const val TIME_FETCHING_INTERVAL = 30L
        /**
         * In seconds; the outer 30-second withTimeoutOrNull ends the wait long before this limit
         * is reached.
         */
        private const val TIMEOUT_FETCHING_REMOTE = 3600L
    }

    /**
     * A replay of one lets late collectors see the last completion. With DROP_LATEST, tryEmit
     * drops the new value rather than suspending when a slow collector has filled the buffer.
     */
    override val fetchRemoteCompleted = MutableSharedFlow<Boolean>(1, 0, BufferOverflow.DROP_LATEST, )

    private val remoteConfig = Firebase.remoteConfig

    override suspend fun reFetchRemote() = try {
        // If the fetch times out, the block returns null, which the trailing elvis turns into
        // false.
        withTimeoutOrNull(30L.toDuration(DurationUnit.SECONDS)) {
            // isResumed ensures the continuation is resumed at most once, since the completion,
            // failure and cancellation callbacks can each fire.
            suspendCancellableCoroutine<Boolean> { continuation ->
                val isResumed = AtomicBoolean(false)

                remoteConfig.setConfigSettingsAsync(
                    remoteConfigSettings {
                        // allow fetch again after 30 secs
                        minimumFetchIntervalInSeconds = TIME_FETCHING_INTERVAL
                        fetchTimeoutInSeconds = TIMEOUT_FETCHING_REMOTE
                    },
                )

                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener { task ->
                        if (!isResumed.getAndSet(true)) {
                            // Values are stored and the flow is signalled only on success; a
                            // failed task resumes with false and emits nothing.
                            if (task.isSuccessful) {
                                setupValueAdsRemote(remoteConfig)
                                fetchRemoteCompleted.tryEmit(true)
                                continuation.resume(true)
                            } else {
                                continuation.resume(false)
                            }
                        }
                    }
                    .addOnFailureListener {
                        if (!isResumed.getAndSet(true)) {
                            continuation.resume(false)
                        }
                    }

                // Setting the flag on cancellation makes any later Firebase callbacks do nothing.
                continuation.invokeOnCancellation {
                    if (!isResumed.getAndSet(true)) {
                        continuation.resume(false)
                    }
                }
            }
        }
    } catch (ex: CancellationException) {
        // Rethrown so that cancellation of the caller is not turned into a false result.
        throw ex
    } catch (ex: Exception) {
        // Any other exception raised while setting up or fetching is reported as false instead of
        // propagating.
        false
    } ?: false

    /**
     * Copies the remote values into SharedPref, then tells the ads config which reward ads to
     * load, using the flags just stored.
     */
    override fun setupValueAdsRemote(remoteConfig: FirebaseRemoteConfig) {
        sharedPref.apiKey = remoteConfig.getString("service_api_key")
        sharedPref.isShowRewardEnhanceHigh =
            remoteConfig.getBoolean("show_432_gen_o_reward_high")
        sharedPref.isShowRewardEnhanceNormal =
            remoteConfig.getBoolean("show_432_gen_o_reward")
        sharedPref.timesEnhanceGenFree =
            remoteConfig.getLong("enhance_gen_free_times").coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

        DIContainer.adsConfig.shouldLoadRewardEnhanceAd(sharedPref.isShowRewardEnhanceHigh, sharedPref.isShowRewardEnhanceNormal)
    }
}
