/*
 * Keeps one shared reward ad slot, AdHolder.currentAd, filled for the enhance generate flow, and
 * shows that ad before the flow continues. Every load passes through canRequestAd. It blocks a new
 * request while the user has an active purchase, or while either the slot ad or the preloaded ad
 * from adsConfig is loading or ready. A high-floor unit is tried first, and the normal unit is
 * tried only after it fails. Showing prefers a ready preloaded ad, then runs onNextAction and asks
 * for a reload. checkDate resets the per-day generate counter in SharedPref when the day string
 * changes.
 */
package com.elrino.beauty_full.common.enhance.utils

import app.actions.AdHolder
import admodel.AdError2
import admodel.AdState
import ads.RewardAd
import app.ads2.AdCallback
import app.ads2.AdManager
import android.app.Activity
import app.billing.BillingManager
import com.elrino.beauty_full.common.enhance.di.DIContainer
import com.elrino.beauty_full.common.enhance.utils.pref.SharedPref
import java.lang.ref.WeakReference
import java.util.Calendar

class RewardAdUtils(private val pref: SharedPref) {
    /**
     * If the slot has no ready ad but the preloaded ad is ready, the preloaded ad moves into the
     * slot and no request is made. Otherwise a load starts only while the activity is alive, and
     * the preference flags pick the high and normal units.
     */
    fun loadRewardEnhanceGenerate(weakActivity: WeakReference<Activity>) {
        val adsConfig = DIContainer.adsConfig
        val preloadAdEnhance = adsConfig.rewardAdEnhanceReLoaded
        val currentAd = AdHolder.currentAd

        // Check both preload and regular ad availability
        if ((currentAd == null || !currentAd.isReady()) && preloadAdEnhance != null && preloadAdEnhance.isReady()) {
            // Use pre-loaded ad
            AdHolder.currentAd = preloadAdEnhance
            return
        }
        weakActivity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            loadRewardAd(
                activity,
                adsConfig.rewardGenEnhanceHigh,
                adsConfig.rewardGenEnhanceNormal,
                pref.isShowRewardEnhanceHigh,
                pref.isShowRewardEnhanceNormal
            )
        }
    }

    /**
     * When the activity is gone, finishing or destroyed, nothing happens, not even onNextAction.
     * Otherwise the reload after the ad uses the same units and flags as
     * loadRewardEnhanceGenerate.
     */
    fun showRewardEnhanceGenerate(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        weakActivity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            showReward(activity, onNextAction) {
                loadRewardAd(
                    activity,
                    DIContainer.adsConfig.rewardGenEnhanceHigh,
                    DIContainer.adsConfig.rewardGenEnhanceNormal,
                    pref.isShowRewardEnhanceHigh,
                    pref.isShowRewardEnhanceNormal
                )
            }
        }
    }

    /**
     * The slot is replaced only when both arguments are non-null; a null in either leaves the
     * current ad untouched.
     */
    fun setPreloadAds(adId: String?, rewardAd: RewardAd?) {
        if (adId != null && rewardAd != null) {
            AdHolder.currentAd = rewardAd
        }
    }

    /**
     * Because this compares day strings, the counter resets to 0 on the first call of a new day,
     * and later calls that day leave it alone.
     */
    fun checkDate() {
        val nowDate = dateFormat()
        if (pref.checkLastDay != nowDate) {
            pref.checkLastDay = nowDate
            pref.countEnhanceGenOfDay = 0
        }
    }

    private fun loadRewardAd(
        activity: Activity,
        uuIdHigh: String,
        uuIdNormal: String,
        isShowRewardHigh: Boolean,
        isShowRewardNormal: Boolean
    ) {
        // Returning here also keeps a loading or ready ad from being overwritten in the slot.
        if (!canRequestAd()) return
        if (!isShowRewardHigh && !isShowRewardNormal) return

        // The high flag wins: with both flags true, the high unit loads and the normal unit waits
        // for its failure. With only the normal flag true, the normal unit loads directly.
        if (isShowRewardHigh) {
            loadHighFloorRewardAd(activity, uuIdHigh, uuIdNormal, isShowRewardNormal)
        } else {
            loadNormalRewardAd(activity, uuIdNormal)
        }
    }

    private fun showReward(activity: Activity, onNextAction: () -> Unit, onReloadRequested: () -> Unit) {
        // Purchasers skip the ad entirely, and no reload is requested.
        if (BillingManager.getInstance().hasActivePurchase) {
            onNextAction.invoke()
            return
        }
        val adsConfig = DIContainer.adsConfig
        val preloadAdEnhance = adsConfig.rewardAdEnhanceReLoaded
        // Prefer the preloaded ad when it is ready, otherwise fall back to the regular one
        val rewardAd = preloadAdEnhance?.takeIf { it.isReady() } ?: AdHolder.currentAd

        val weakActivity = WeakReference(activity)

        if (rewardAd != null && rewardAd.isReady()) {
            AdManager.getInstance().forceShowRewardAd(object : AdCallback() {
                override fun onAdFailedToShow(error: AdError2) {
                    super.onAdFailedToShow(error)
                    // The slot is cleared only if it still holds this ad, so a different ad placed
                    // there in the meantime is left as is.
                    if (rewardAd == AdHolder.currentAd) {
                        AdHolder.currentAd = null
                    }
                    onNextAction.invoke()
                    // The reload runs only while the weakly held activity is still alive.
                    weakActivity.get()?.let {
                        if (!it.isFinishing && !it.isDestroyed) onReloadRequested.invoke()
                    }
                }

                override fun onNextAction() {
                    super.onNextAction()
                    if (rewardAd == AdHolder.currentAd) {
                        AdHolder.currentAd = null
                    }
                    onNextAction.invoke()
                    weakActivity.get()?.let {
                        if (!it.isFinishing && !it.isDestroyed) onReloadRequested.invoke()
                    }
                }
            }, activity, rewardAd)
        } else {
            // No ready ad, so the slot is cleared unless its ad is still loading; a loading ad is
            // kept, and canRequestAd then skips a second load.
            if (AdHolder.currentAd?.state != AdState.AD_LOADING) {
                AdHolder.currentAd = null
            }
            onNextAction.invoke()
            onReloadRequested.invoke()
        }
    }

    private fun loadHighFloorRewardAd(
        activity: Activity, uuIdHigh: String, uuIdNormal: String, isShowRewardNormal: Boolean
    ) {
        val weakActivity = WeakReference(activity)

        // The returned ad is stored at once, so its AD_LOADING state makes canRequestAd refuse
        // further requests until it settles.
        AdHolder.currentAd =
            AdManager.getInstance().loadRewardAd(activity, uuIdHigh, object : AdCallback() {
                override fun onAdFailedToLoad(error: AdError2) {
                    super.onAdFailedToLoad(error)

                    // When the high unit fails, the normal unit is loaded once, but only if the
                    // normal flag was set and the activity is still alive.
                    if (isShowRewardNormal) {
                        weakActivity.get()?.let { safeActivity ->
                            if (!safeActivity.isFinishing && !safeActivity.isDestroyed) {
                                loadNormalRewardAd(safeActivity, uuIdNormal)
                            }
                        }
                    }
                }
            })
    }

    private fun loadNormalRewardAd(activity: Activity, uuId: String) {
        AdHolder.currentAd =
            AdManager.getInstance().loadRewardAd(activity, uuId, object : AdCallback() {
                override fun onAdFailedToLoad(error: AdError2) {
                    super.onAdFailedToLoad(error)
                    // Emptying the slot lets the next canRequestAd call allow a fresh load.
                    AdHolder.currentAd = null
                }
            })
    }

    private fun canRequestAd(): Boolean {
        val isPurchased = BillingManager.getInstance().hasActivePurchase
        val isLoading = AdHolder.currentAd?.state == AdState.AD_LOADING
        val isAdReady = AdHolder.currentAd?.isReady() == true

        val preloadAdEnhance = DIContainer.adsConfig.rewardAdEnhanceReLoaded
        val isPreloadAdReady = preloadAdEnhance?.isReady() == true
        val isPreloadLoading = preloadAdEnhance?.state == AdState.AD_LOADING

        // A request is allowed only when every check is false; for example, a slot ad in
        // AD_LOADING alone makes this return false.
        return !isPurchased && !isLoading && !isAdReady && !isPreloadAdReady && !isPreloadLoading
    }

    private fun dateFormat(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1. The text has no zero padding, so month index
        // 2 appears as 3.
        return "${calendar.get(Calendar.DATE)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.YEAR)}"
    }
}
