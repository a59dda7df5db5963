/*
 * Shows a reward ad before continuing an action and keeps one reward ad cached in
 * AdHolder.currentAd. showRewardAd prefers an available ad from the clothes config provider, then
 * the cached ad, and runs the callbacks after the ad closes or fails to show, or at once if no ad
 * is ready. loadAdIfNeeded fills the cache, and AdLoadFallbackCallback can retry with a second
 * unit when the first load fails. An active purchase skips ads in both paths.
 */
package app.ads6

import android.app.Activity
import app.actions.AdHolder
import app.ads2.AdCallback
import app.ads2.AdManager
import app.billing.BillingManager
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.clothes.VslClothesManager
import com.elrino.beauty_full.common.clothes.data.pref.SharePref
import java.lang.ref.WeakReference
import admodel.AdError2
import admodel.AdState

class RewardAdController {

    val sharePref: SharePref = VslClothesConfig.container.sharePref

    companion object {
        /**
         * With a purchase only onProceed runs; on the ad paths onFallback runs only if the
         * activity still exists, while with no ad both always run.
         */
        fun showRewardAd(
            activity: Activity,
            onProceed: () -> Unit,
            onFallback: () -> Unit,
        ) {
            if (BillingManager.getInstance().hasActivePurchase) {
                onProceed()
                return
            }

            val adsProvider = VslClothesManager.config.adsConfig.rewardAdClothesReLoaded
            // A provider ad counts only when available; otherwise the cached ad is tried and its
            // availability is checked below.
            val adsLoaded = adsProvider?.invoke()?.takeIf { it.isAvailable }
            val rewardAd = adsLoaded ?: AdHolder.currentAd

            val weakActivity = WeakReference(activity)
            if (rewardAd != null && rewardAd.isAvailable) {
                AdManager.getInstance().forceShowRewardAd(
                    object : AdCallback() {
                        override fun onAdFailedToShow(error: AdError2) {
                            super.onAdFailedToShow(error)
                            // Only the cached ad is cleared, so a failing provider ad leaves an
                            // unrelated cached ad in place.
                            if (rewardAd == AdHolder.currentAd) {
                                AdHolder.currentAd = null
                            }
                            onProceed()
                            weakActivity.get()?.let {
                                onFallback()
                            }
                        }

                        override fun onNextAction() {
                            super.onNextAction()
                            if (rewardAd == AdHolder.currentAd) {
                                AdHolder.currentAd = null
                            }
                            onProceed()
                            weakActivity.get()?.let {
                                onFallback()
                            }
                        }
                    }, activity, rewardAd
                )
            } else {
                // Clearing the cache lets the next loadAdIfNeeded start a fresh load.
                AdHolder.currentAd = null
                onProceed()
                onFallback()
            }
        }
    }

    /**
     * Starts at most one load; for example, reloadCache false with showFallbackAd true loads
     * fallbackAdUnitId directly, and both false loads nothing.
     */
    fun loadAdIfNeeded(
        activity: Activity,
        adUnitId: String,
        fallbackAdUnitId: String,
        reloadCache: Boolean,
        showFallbackAd: Boolean,
    ) {
        val iapPurchased = BillingManager.getInstance().hasActivePurchase == true

        // Nothing is loaded while purchased or while an ad is already loading or available
        val loadingOrLoaded = AdHolder.currentAd?.let { ad ->
            ad.state == AdState.AD_LOADING || ad.isAvailable
        } == true
        val currentVslLoadingOrLoaded =
            (VslClothesManager.config.adsConfig.rewardAdClothesReLoaded?.invoke())?.let { vsl ->
                vsl.isAvailable || vsl.state == AdState.AD_LOADING
            } == true
        // A loading or available ad in either source counts as present, which avoids parallel
        // loads.
        if (iapPurchased || loadingOrLoaded || currentVslLoadingOrLoaded || (!reloadCache && !showFallbackAd)
        ) {
            return
        }

        // The primary unit loads first; on failure AdLoadFallbackCallback loads fallbackAdUnitId
        // only when showFallbackAd is true.
        if (reloadCache) {
            val weakActivity = WeakReference(activity)
            AdHolder.currentAd = AdManager.getInstance().loadRewardAd(
                activity,
                adUnitId,
                AdLoadFallbackCallback(
                    showAd = showFallbackAd,
                    activityRef = weakActivity,
                    manager = this,
                    adUnitId = fallbackAdUnitId,
                ),
            )
        } else {
            AdHolder.currentAd = AdManager.getInstance().loadRewardAd(
                activity,
                fallbackAdUnitId,
                NullAdLoadCallback(),
            )
        }
    }

}
