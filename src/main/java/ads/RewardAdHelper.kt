/*
 * Gates paid features behind rewarded ads. Premium users, and callers that skip the check, go
 * straight through. Everyone else sees an ad cached by an earlier loadRewardAd call, or the one
 * RewardedAdManager holds. Loads are stored in AdCache under screenId_adUnitId, the same key
 * AdLoader2.buildAdKey produces, so the show path finds a cached ad only after loadRewardAd has
 * stored one. A failed show goes through RewardRetryCallback, which runs the tracker and starts a
 * new load. Separately, daily free-use counters live in the reward preference store, and
 * resetDailyCounters clears them when the day changes.
 */
package ads

import android.app.Activity
import android.widget.Toast
import app.ads2.AdManager
import ads.model.AdTypes.AdLoadCallback as RewardLoadCallback
import admodel.AdState
import ads.RewardAd
import app.billing.BillingManager
import app.logging.Logger
import app.reward.RewardFlagStore
import ads.admob.BaseFullScreenCallback
import ads.admob.RewardedAdManager
import ads.admob.UserEarnedRewardListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import java.lang.ref.WeakReference
import java.util.Calendar

class RewardAdHelper(
    val pref: RewardFlagStore,
) {

    /**
     * Built on first access and then reused. loadRewardAd reads enabled to choose its branch, and
     * evaluates remoteShowReward on each call as a load condition.
     */
    val configs = lazy {
        listOf(
            RewardConfig(
                enabled = BuildConfig.ENABLE_AD_REWARD,
                remoteShowReward = {
                    SharedPref.getBoolean(SharedPref.KEY_REMOTE_SHOW_AD_REWARD, false)
                }
            ),
        )
    }

    /**
     * With no stored values the used count is 0 and the limit is 1, so this returns true. Once the
     * stored count reaches 1 it returns false, until resetDailyCounters sets the count back to 0.
     */
    fun isFreeGenAvailable(): Boolean {
        val sharePref = pref.prefs
        val usedCount = sharePref.getInt("count_number_free_gen", 0)
        val maxFree = sharePref.getInt("enhance_gen_free_times", 1)
        return usedCount < maxFree
    }

    /** True while a purchase is active; reward gates then let the user through. */
    fun isPremiumUser(): Boolean = BillingManager.getInstance().hasActivePurchase

    /**
     * Same rule as isFreeGenAvailable, applied to the download counter and its own limit.
     */
    fun isFreeDownAvailable(): Boolean {
        val sharePref = pref.prefs
        val usedCount = sharePref.getInt("count_number_free_down", 0)
        val maxFree = sharePref.getInt("enhance_down_free_times", 1)
        return usedCount < maxFree
    }

    fun showRewardAd(
        activity: Activity,
        adUnit: Pair<String, String>,
        isCheckPremium: Boolean,
        callback: () -> Unit
    ) {
        val (screenId, adUnitId) = adUnit

        // Premium users, and callers passing isCheckPremium false, get the callback at once
        // without any ad.
        if (BillingManager.getInstance().hasActivePurchase || !isCheckPremium) {
            callback.invoke()
            return
        }

        val adLoadTracker = AdLoadTracker(this, screenId, adUnitId, callback)

        // Same format as AdLoader2.buildAdKey: ("a", "b") gives "a_b".
        val key = arrayOf(screenId, adUnitId).joinToString("_")
        val adInstance = AdCache.adCache[key]
        // An ad cached for this exact screen and unit wins. Otherwise the ad the manager currently
        // holds is used, whichever unit it came from.
        val rewardedAd = adInstance?.rewardedAd
            ?: RewardedAdManager.getInstance().rewardedAd

        if (rewardedAd != null) {
            // Held weakly; the retry path reloads only if the activity is still reachable.
            val activityRef = WeakReference(activity)

            val rewardManager = RewardedAdManager.getInstance()

            val retryCallback = RewardRetryCallback(
                adLoadTracker,
                activityRef,
                this,
                adUnit
            )

            // Check premium
            if (BillingManager.getInstance().hasActivePurchase) {
                return
            }

            // No ad ready to show: start a load and report the failure
            val currentAd: RewardedAd? = rewardedAd
            // Only reached when neither AdCache nor the manager held an ad.
            if (currentAd == null) {
                rewardManager.loadRewardedAd(activity, rewardManager.lastAdUnitId)
                retryCallback.onFailed(0)
                return
            }

            // Full-screen events are routed to BaseFullScreenCallback, which is handed the retry
            // callback.
            currentAd.fullScreenContentCallback =
                BaseFullScreenCallback(rewardManager, retryCallback, activity)

            currentAd.show(activity, UserEarnedRewardListener())
        } else {
            // Neither the cache nor the manager has an ad, so the tracker runs instead of an ad
            // being shown.
            adLoadTracker.invoke()
        }

    }

    /**
     * The free counters are cleared only when the stored day differs from today. The body download
     * counter is set to 0 on every call.
     */
    fun resetDailyCounters() {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1. Fields are not zero-padded, so the string is
        // only compared for equality, never ordered.
        val today = "${calendar.get(Calendar.DAY_OF_MONTH)}/${
            calendar.get(Calendar.MONTH) + 1
        }/${calendar.get(Calendar.YEAR)}"

        val sharedPref = pref.prefs

        // With no stored day, the default cannot equal a formatted date, so the first call resets.
        val lastDay = sharedPref.getString("last_day", "") ?: ""

        if (lastDay != today) {
            // reset
            with(sharedPref.edit()) {
                putString("last_day", today)
                apply()
            }
            with(sharedPref.edit()) {
                putInt("count_number_free_down", 0)
                commit()
            }
            with(sharedPref.edit()) {
                putInt("count_number_free_gen", 0)
                commit()
            }
            // The hair and outfit counters are reset through RewardFlagStore setters rather than
            // raw keys.
            pref.setHairFreeDownCount(0)
            pref.setOutfitFreeDownCount(0)

        }

        with(sharedPref.edit()) {
            putInt("count_number_body_free_down", 0)
            commit()
        }
    }

    /**
     * Starts a load for the screenId_rewardId key only when no ad is loading, ready or held by
     * RewardedAdManager, the user has no purchase, and some config's remote flag is on.
     */
    fun loadRewardAd(activity: Activity, adUnit: Pair<String, String>) {
        val hasEnabledConfig = configs.value.any { it.enabled }
        val hasRemoteShowRewardTrue = configs.value.any {
            it.remoteShowReward()
        }

        val (screenId, rewardId) = adUnit
        val key = arrayOf(screenId, rewardId).joinToString("_")

        val isAllPremiumAndRewardsDisabled = BillingManager.getInstance().hasActivePurchase
        val isAdLoading =
            AdCache.adCache[key]?.state == AdState.AD_LOADING
        val isAlreadyLoaded = AdCache.adCache[key]?.isReady() == true
        val alreadyLoadedAd = RewardedAdManager.getInstance().rewardedAd

        // Example: with no purchase, no cache entry for the key, no manager ad and the remote flag
        // true, every term holds and a load starts. Any ad found in the cache or the manager stops
        // it.
        val needLoad = !isAllPremiumAndRewardsDisabled
            && !isAdLoading
            && !isAlreadyLoaded
            && alreadyLoadedAd == null
            && hasRemoteShowRewardTrue


        if (needLoad) {

            // Placeholder entry for this key before loading
            AdCache.adCache[key] = RewardAd(0)

            // enabled picks the flow: false loads only the second id, while true tries the first
            // id and then the second.
            when (hasEnabledConfig) {
                false -> {
                    val weakActivity =
                        WeakReference(activity)
                    // The result is handled by RewardAdLoadCallback, which is given this helper,
                    // the screen id and a weak activity.
                    RewardedAdManager.getInstance().loadRewardedAdWithCallback(
                        activity,
                        adUnit.second,
                        RewardAdLoadCallback(
                            this@RewardAdHelper,
                            screenId,
                            adUnit.second,
                            weakActivity
                        )
                    )
                }

                true -> {
                    // Load the first id; on failure fall back to the second one
                    val weakActivity = WeakReference(activity)
                    // Here screenId itself is passed as the ad unit id for the first attempt.
                    RewardedAdManager.getInstance()
                        .loadRewardedAdWithCallback(activity, screenId, object : RewardLoadCallback() {
                            override fun onAdLoaded(rewardedAd: RewardedAd) {
                                // Written under the same key computed above, replacing the
                                // placeholder.
                                AdCache.adCache[arrayOf(screenId, adUnit.second).joinToString("_")] =
                                    RewardAd(rewardedAd)

                                // The toast appears only when ads are enabled and the activity is
                                // still alive. The log line is written either way.
                                if (AdManager.getInstance().adsEnabled) {
                                    val activity = weakActivity.get() ?: return
                                    Toast.makeText(
                                        activity,
                                        "On reward ${rewardedAd.adUnitId} loaded",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                                Logger.log("On reward ${rewardedAd.adUnitId} loaded")
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError?) {
                                Logger.log("Failed to load $adUnit: ${adError?.message}")

                                val weakActivity2 = weakActivity
                                val unitIds = adUnit.second

                                // A non-empty second id gets a fallback load, and this first
                                // failure is not written to the cache.
                                if (unitIds.isNotEmpty()) {
                                    // If the activity is gone, the placeholder is replaced by null
                                    // and no fallback runs.
                                    val activity = weakActivity2.get() ?: run {
                                        AdCache.adCache[key] = null
                                        return
                                    }
                                    RewardedAdManager.getInstance().loadRewardedAdWithCallback(
                                        activity,
                                        unitIds,
                                        RewardAdLoadCallback(
                                            this@RewardAdHelper,
                                            screenId,
                                            unitIds,
                                            WeakReference(activity)
                                        )
                                    )
                                } else {
                                     // With no second id nothing is retried, and the placeholder
                                     // stays in the cache.
                                     if (AdManager.getInstance().adsEnabled) {
                                        Toast.makeText(
                                            weakActivity2.get() ?: return,
                                            "Failed to load $unitIds: ${adError?.message}",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                     }
                                }
                            }
                        })
                }
            }
        }
    }

    class RewardRetryCallback(
        val adLoadTracker: AdLoadTracker,
        val activityRef: WeakReference<Activity>,
        val helper: RewardAdHelper,
        val adUnit: Pair<String, String>
    ) {
        /**
         * The code is not used. The tracker runs first, then a fresh load for the same unit starts
         * if the activity still exists.
         */
        fun onFailed(code: Int) {
            Logger.log("On failed callback")
            adLoadTracker.invoke()
            val activity = activityRef.get()
            if (activity != null) {
                helper.loadRewardAd(activity, adUnit)
            }
        }
    }

    /**
     * One per entry in configs. In loadRewardAd, any entry with enabled, or with a true remote
     * flag, is enough for that check.
     */
    class RewardConfig(
        val enabled: Boolean,
        val remoteShowReward: () -> Boolean
    )
}
