/*
 * Fetches Firebase Remote Config on demand and copies the API key, two reward flags and the
 * free-generation count into SharedPref, then tells the ads config which reward ads to load.
 * reFetchRemote turns the task callbacks into a suspending call that returns true only after a
 * successful fetchAndActivate has stored those values; failure, timeout or any other
 * non-cancellation exception gives false.
 */
package com.elrino.beauty_full.common.expand.internal.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.elrino.beauty_full.common.expand.di.DIContainer
import com.elrino.beauty_full.common.expand.utils.pref.SharedPref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class RemoteConfigRepoImpl(
    private val sharedPref: SharedPref,
) : IRemoteConfigRepo {

    /**
     * A replay of 1 lets a collector that subscribes after a successful fetch still receive true;
     * tryEmit returns at once instead of suspending.
     */
    override val fetchRemoteCompleted: MutableSharedFlow<Boolean> =
        MutableSharedFlow(1, 0, BufferOverflow.DROP_LATEST)
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    override suspend fun reFetchRemote(): Boolean = try {
        // The wait is capped at TIME_FETCHING_INTERVAL, 30 seconds, even though the fetch timeout
        // set below is 3600 seconds; on expiry the block yields null, which becomes false.
        withTimeoutOrNull(TIME_FETCHING_INTERVAL.toDuration(DurationUnit.SECONDS)) {
            suspendCancellableCoroutine { continuation ->
                val isResumed = AtomicBoolean(false) // Guard variable

                // Settings are reapplied before every fetch; with a 30 second minimum interval,
                // calls inside that window may be answered from cached values.
                remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                    this.minimumFetchIntervalInSeconds = TIME_FETCHING_INTERVAL
                    this.fetchTimeoutInSeconds = TIMEOUT_FETCHING_REMOTE
                })
                // The complete listener, the failure listener and the cancellation handler share
                // isResumed, so whichever runs first resumes the continuation exactly once.
                remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                    if (!isResumed.getAndSet(true)) { // Check and set atomically
                        if (task.isSuccessful) {
                            // Values are stored before the emit and the resume, so collectors and
                            // callers see SharedPref already updated.
                            setupValueAdsRemote(remoteConfig)
                            fetchRemoteCompleted.tryEmit(true)

                            continuation.resume(true) // ✅ Resume callback
                        } else {
                            continuation.resume(false) // ❌ Resume with false on fetch failure
                        }
                    }
                }.addOnFailureListener {
                    if (!isResumed.getAndSet(true)) {
                        continuation.resume(false) // ❌ Resume with false on failure
                    }
                }

                continuation.invokeOnCancellation {
                    if (!isResumed.getAndSet(true)) {
                        continuation.resume(false) // ❌ Resume with false if request is canceled
                    }
                }
            }
        } ?: false // ✅ Return `false` if `null` due to timeout
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still cancels; only other exceptions
        // turn into false.
        throw e
    } catch (e: Exception) {
        // Any other exception here is reported as a failed fetch rather than thrown.
        false
    }

    override fun setupValueAdsRemote(remoteConfig: FirebaseRemoteConfig) {
        sharedPref.apiKey = remoteConfig.getString("service_api_key")
        sharedPref.isShowRewardExpandHigh = remoteConfig.getBoolean("show_422_gen_o_reward_high")
        sharedPref.isShowRewardExpandNormal = remoteConfig.getBoolean("show_422_gen_o_reward")
        // Clamped to the Int range: for example, 5000000000 becomes 2147483647, while negative
        // values pass through unchanged.
        sharedPref.timesExpandGenFree = (
            remoteConfig.getLong("expand_gen_free_times").coerceAtMost(Int.MAX_VALUE.toLong())
                .toInt()
        )
        DIContainer.adsConfig.shouldLoadRewardExpandAd(
            sharedPref.isShowRewardExpandHigh, sharedPref.isShowRewardExpandNormal
        )
    }

    companion object {
        private const val TIMEOUT_FETCHING_REMOTE = 60 * 60L
        private const val TIME_FETCHING_INTERVAL = 30L
    }
}
