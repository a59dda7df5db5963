/*
 * Decides whether an ad is needed for the all-feature screen and starts loading one.
 * AdHolder.currentAd is the shared slot that both methods read and write. checkAndShowAd either
 * adopts the config's ready ad into that slot or calls loadAndShowAd with two preference flags.
 * loadAndShowAd then picks one of two loads and stores the returned ad in the same slot.
 */
package app.actions

import appconfig.BaseFeatureNavigator as FeatureNavigator
import android.app.Activity
import app.ads2.AdManager
import app.billing.BillingManager
import app.reward.RewardFlagStore as PrefStore
import admodel.AdState as AdLoadState
import java.lang.ref.WeakReference

/**
 * pref supplies the two reward-display flags. vslTorveTixAllFeatureAdsConfig supplies the ad
 * callback, the ad unit id and the preload key.
 */
class AllFeatureAdsController(
    val pref: PrefStore,
    val vslTorveTixAllFeatureAdsConfig: FeatureNavigator,
) {
    fun checkAndShowAd(weakActivity: WeakReference<Activity>) {
        val ads = vslTorveTixAllFeatureAdsConfig
        val adResponse = ads.adCallback
        val current = AdHolder.currentAd
        // Reuse the config's ready ad only when no ready ad is held yet; otherwise try loading one
        val adnya = (current != null && current.isAvailable()) ||
            adResponse == null ||
            !adResponse.isAvailable()
        if (adnya) {
            // Loading needs a live activity that is neither finishing nor destroyed. Otherwise the
            // call does nothing.
            val activity = weakActivity.get()
            if (activity != null) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    loadAndShowAd(
                        activity,
                        ads.adUnitId,
                        ads.preloadKey,
                        pref.prefs.getBoolean(
                            "show_all_down_o_reward_high",
                            true,
                        ),
                        pref.prefs.getBoolean(
                            "show_all_down_o_reward",
                            true,
                        ),
                    )
                }
            }
        } else {
            AdHolder.currentAd = adResponse
        }
    }

    /**
     * Loads at most one ad per call. showHigh takes precedence over showNormal. For example, with
     * showHigh=false and showNormal=true, the second branch loads under preloadKey.
     */
    fun loadAndShowAd(
        activity: Activity,
        adUnitId: String,
        preloadKey: String,
        showHigh: Boolean,
        showNormal: Boolean,
    ) {
        val open =
            AdHolder.currentAd?.state == AdLoadState.AD_LOADING
        // A held ad that is already available makes this method return without loading. This
        // includes the case where checkAndShowAd chose to load because the held ad was available.
        val loaded = AdHolder.currentAd?.isAvailable() ?: false
        val reward = vslTorveTixAllFeatureAdsConfig.adCallback
        val rewardLoaded = reward?.isAvailable() ?: false
        val rewardLoading = reward?.state == AdLoadState.AD_LOADING
        val adManager = BillingManager.getInstance().hasActivePurchase
        // Nothing to load for purchasers or while an ad is already loading or ready
        if (adManager ||
            open ||
            loaded ||
            rewardLoaded ||
            rewardLoading
        ) {
        } else {
            // Neither flag is set, so neither ad type is wanted and nothing is loaded.
            if (!showHigh &&
                !showNormal
            ) {
                return
            }
            // The high path loads under adUnitId. Its callback receives showNormal, the preload
            // key and this controller.
            if (showHigh) {
                val activityRef = WeakReference(activity)
                AdHolder.currentAd = AdManager.getInstance().loadRewardAd(
                    activity,
                    adUnitId,
                    EnhanceInterstitialCallback(
                        showNormal,
                        activityRef,
                        this,
                        preloadKey,
                    ),
                )
            } else {
                // The normal path uses preloadKey as the unit id. The activity is passed on only
                // as a weak reference.
                val activityRef = WeakReference(activity)
                AdHolder.currentAd = AdManager.getInstance().loadRewardAd(
                    activity,
                    preloadKey,
                    InterstitialLoadWatcher(activityRef),
                )
            }
        }
    }
}
