/*
 * Fetches Firebase Remote Config, copies its values into the shared-preference store and tells ad
 * configuration which reward ads to load. fetchRemote runs fetchAndActivate under a timeout and
 * bridges its callbacks into a suspend call returning true or false. On success it calls
 * setupValueAdsRemote, then emits true on fetchRemoteCompleted. initRemoteConfig should run before
 * fetchRemote so that the fetch interval and timeout settings apply.
 */
package com.elrino.beauty_full.common.beautify.core.data.source.firebase

import com.elrino.beauty_full.common.beautify.core.config.module.BaseModuleConfig
import com.elrino.beauty_full.common.beautify.core.config.module.ads.AdsConfig
import com.elrino.beauty_full.common.beautify.core.domain.repository.RemoteConfigRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.DurationUnit.SECONDS
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.java.KoinJavaComponent.inject

class RemoteConfigRepoImpl(
    private val sharedPref: SharedPrefRepo,
) : RemoteConfigRepo {
    /**
     * Resolved through Koin on first access, so a BaseModuleConfig must be registered by then.
     */
    private val moduleConfig: BaseModuleConfig<*, *, *, *, *> by inject(BaseModuleConfig::class.java)
    /**
     * Lazy, so adsConfig is read from moduleConfig only when setupValueAdsRemote first invokes the
     * ad callbacks.
     */
    private val adsConfig: AdsConfig by lazy { moduleConfig.adsConfig }
    internal val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    /**
     * With replay = 1, a collector that subscribes after a successful fetch still receives the
     * replayed value. This flow only ever gets true; failures never emit.
     */
    override val fetchRemoteCompleted: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    override suspend fun fetchRemote(): Boolean =
        withContext(Dispatchers.IO) {
            // A timeout makes withTimeoutOrNull return null, which the elvis turns into false.
            try {
                // Wrap the entire operation with a timeout
                withTimeoutOrNull(TIME_FETCHING_INTERVAL.toDuration(SECONDS)) {
                    suspendCancellableCoroutine { continuation ->
                        val isCompleted =
                            AtomicBoolean(false) // Ensure only one result is processed
                        // The complete and failure listeners can both fire for one failed task,
                        // and cancellation can race them. The getAndSet guard lets only the first
                        // of them resume the continuation, since a second resume would throw.
                        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                            if (isCompleted.getAndSet(true)) return@addOnCompleteListener
                            if (task.isSuccessful) {
                                // Preferences are written before true is emitted, so collectors of
                                // fetchRemoteCompleted read values that are already stored.
                                setupValueAdsRemote(remoteConfig)
                                fetchRemoteCompleted.tryEmit(true)
                                continuation.resume(true)
                            } else {
                                // Fetch failed
                                continuation.resume(false)
                            }
                        }.addOnFailureListener {
                            if (isCompleted.getAndSet(true)) return@addOnFailureListener
                            // Handle failure
                            continuation.resume(false)
                        }
                        // Handle cancellation
                        continuation.invokeOnCancellation {
                            if (isCompleted.getAndSet(true)) return@invokeOnCancellation
                            continuation.resume(false)
                        }
                    }
                } ?: false
            } catch (e: CancellationException) {
                // Rethrown so that cancellation of the caller propagates; the generic Exception
                // branch below would otherwise swallow it and return false.
                throw e
            } catch (e: Exception) {
                // Handle exception
                false
            }
        }

    override suspend fun initRemoteConfig() {
        // The settings task is only started, not awaited, so this returns before the settings are
        // applied.
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                setMinimumFetchIntervalInSeconds(TIME_FETCHING_INTERVAL)
                setFetchTimeoutInSeconds(TIMEOUT_FETCHING_REMOTE)
            }
        )
    }

    override fun setupValueAdsRemote(remoteConfig: FirebaseRemoteConfig) {
        // Nothing is written, and neither ad callback runs, unless lastFetchStatus equals -1.
        remoteConfig.info.lastFetchStatus.takeIf { it == -1 }?.let {
            sharedPref.apikey = remoteConfig.getString("service_api_key")
            sharedPref.eyesBeautify = remoteConfig.getBoolean("beautify_eyes")
            sharedPref.lipsBeautify = remoteConfig.getBoolean("beautify_lips")
            sharedPref.vlineBeautify = remoteConfig.getBoolean("beautify_vline")
            sharedPref.smileBeautify = remoteConfig.getBoolean("beautify_smile")
            sharedPref.teethBeautify = remoteConfig.getBoolean("beautify_teeth")
            sharedPref.skinBeautify = remoteConfig.getBoolean("beautify_skin")
            sharedPref.beautifyJsonStyle = remoteConfig.getString("beauty_style")
            // toInt keeps the low 32 bits, so a remote value of 3000000000 would be stored as
            // -1294967296.
            sharedPref.failedTime = remoteConfig.getLong("failed_times").toInt()
            sharedPref.numberFreeDownOption = (
                remoteConfig.getLong("beauty_down_free_times").toInt()
            )
            sharedPref.numberFreeGenOption = remoteConfig.getLong("beauty_gen_free_times").toInt()
            sharedPref.isShowRewardOptionDownHigh = remoteConfig.getBoolean("show_option_down_o_reward_high")
            sharedPref.isShowRewardOptionDownNormal = remoteConfig.getBoolean("show_option_down_o_reward")
            sharedPref.isShowRewardGenOptionHigh = remoteConfig.getBoolean("show_beautify_gen_o_reward_high")
            sharedPref.isShowRewardGenOptionNormal = remoteConfig.getBoolean("show_beautify_gen_o_reward")
            // Each callback gets the stored high and normal flags in that order, read back from
            // sharedPref after the writes above.
            adsConfig.shouldLoadRewardOptionAd.invoke(
                sharedPref.isShowRewardOptionDownHigh,
                sharedPref.isShowRewardOptionDownNormal
            )
            adsConfig.shouldLoadRewardGenOptionAd.invoke(
                sharedPref.isShowRewardGenOptionHigh,
                sharedPref.isShowRewardGenOptionNormal
            )
        }
    }

    companion object {
        /** The settings block of initRemoteConfig and the adsConfig lazy (RemoteConfigMapper / RemoteConfigThunk). */
        @JvmStatic
        fun initRemoteConfigSettings(builder: com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder): Any {
            // Applies the same two values as initRemoteConfig, but to a caller-supplied builder.
            // It returns Unit typed as Any.
            builder.setMinimumFetchIntervalInSeconds(TIME_FETCHING_INTERVAL)
            builder.setFetchTimeoutInSeconds(TIMEOUT_FETCHING_REMOTE)
            return Unit
        }

        /**
         * Returns the lazy adsConfig, forcing its first resolution through moduleConfig if it has
         * not happened yet.
         */
        @JvmStatic
        fun resolveAdsConfig(repo: RemoteConfigRepoImpl): Any = repo.adsConfig

        /**
         * In seconds; it is both the minimum fetch interval and the timeout that fetchRemote
         * applies to the whole fetch.
         */
        private const val TIME_FETCHING_INTERVAL = 3600L
        /**
         * In seconds; it is passed only to the Firebase fetch timeout setting.
         */
        private const val TIMEOUT_FETCHING_REMOTE = 30L
    }
}
