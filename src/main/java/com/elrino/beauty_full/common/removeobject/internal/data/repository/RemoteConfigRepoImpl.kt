/*
 * Fetches remote configuration with a bounded wait, copies selected values into SharedPref and
 * tells the ads configuration which reward ads to load. reFetchRemote turns the callback-based
 * fetch into a suspend call that yields true or false. On success it runs setupValueAdsRemote
 * before emitting true on fetchRemoteCompleted, so collectors see stored values.
 * setupValueAdsRemote reads the activated config, so it belongs after a successful
 * fetchAndActivate.
 */
package com.elrino.beauty_full.common.removeobject.internal.data.repository

import com.elrino.beauty_full.common.removeobject.di.DIContainer
import com.elrino.beauty_full.common.removeobject.utils.pref.SharedPref
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class RemoteConfigRepoImpl(
    private val sharedPref: SharedPref,
) : IRemoteConfigRepo {
    companion object {
        /**
         * The 3600-second fetch timeout is outlived by the 30-second withTimeout below, so callers
         * never wait longer than 30 seconds.
         */
        private const val TIMEOUT_FETCHING_REMOTE = 3600L
        private const val TIME_FETCHING_INTERVAL = 30L
    }

    /**
     * replay = 1 lets a collector that subscribes after the fetch still receive the last true;
     * only true is ever emitted here.
     */
    override val fetchRemoteCompleted: MutableSharedFlow<Boolean> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Every outcome but the caller's cancellation resolves to a Boolean. A withTimeout expiry
     * throws TimeoutCancellationException, which the catch turns into false.
     */
    override suspend fun reFetchRemote(): Boolean {
        return try {
            val fetchSuccess =
                withTimeout(TIME_FETCHING_INTERVAL.seconds) {
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        // Guards against resuming the continuation more than once
                        val isResumed = AtomicBoolean(false)

                        remoteConfig
                            .setConfigSettingsAsync(
                                remoteConfigSettings {
                                    minimumFetchIntervalInSeconds = TIME_FETCHING_INTERVAL
                                    fetchTimeoutInSeconds = TIMEOUT_FETCHING_REMOTE
                                },
                            )

                        // On a failed task both listeners fire, and cancellation can race them;
                        // isResumed lets the first arrival win so resume runs once, e.g. the
                        // complete listener resumes false and the failure listener then returns.
                        remoteConfig
                            .fetchAndActivate()
                            .addOnCompleteListener { task ->
                                if (isResumed.getAndSet(true)) return@addOnCompleteListener

                                if (task.isSuccessful) {
                                    // Values are stored in SharedPref before the emit, so code
                                    // reacting to true reads fresh values.
                                    setupValueAdsRemote(remoteConfig)
                                    fetchRemoteCompleted.tryEmit(true)
                                    continuation.resume(true)
                                } else {
                                    continuation.resume(false)
                                }
                            }.addOnFailureListener {
                                if (!isResumed.getAndSet(true)) {
                                    continuation.resume(false)
                                }
                            }

                        // When withTimeout expires this handler runs, and withTimeout still throws
                        // TimeoutCancellationException, which the first catch maps to false.
                        continuation.invokeOnCancellation {
                            if (!isResumed.getAndSet(true)) {
                                continuation.resume(false)
                            }
                        }
                    }
                }
            fetchSuccess
        } catch (e: TimeoutCancellationException) {
            false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    override fun setupValueAdsRemote(remoteConfig: FirebaseRemoteConfig) {
        sharedPref.apiKey = remoteConfig.getString("service_api_key")
        sharedPref.isShowRewardGenEraserHigh = remoteConfig.getBoolean("show_remove_gen_o_reward_high")
        sharedPref.isShowRewardGenEraserNormal = remoteConfig.getBoolean("show_remove_gen_o_reward")
        // getLong returns a Long; values above Int.MAX_VALUE are capped, e.g. 3000000000 becomes
        // 2147483647.
        sharedPref.currentEraserFreeTimes = (
            remoteConfig
                .getLong("remove_gen_free_times")
                .coerceAtMost(Int.MAX_VALUE.toLong())
                .toInt()
        )
        // Passes the two reward flags just stored, high first, then normal.
        DIContainer.adsConfig.shouldLoadRewardRemoveObjectAd(
            sharedPref.isShowRewardGenEraserHigh,
            sharedPref.isShowRewardGenEraserNormal,
        )
    }
}
