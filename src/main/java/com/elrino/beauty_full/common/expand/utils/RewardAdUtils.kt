/*
 * Loads and shows reward ads that gate an action, then always lets the action continue. Ads live
 * in two places: AdHolder.currentAd, which this class loads into and clears, and
 * DIContainer.adsConfig.rewardAdExpandReLoaded, a preloaded ad that is shown when it is ready.
 * Loading tries the high-floor id first and falls back to the normal id, as the pref flags allow.
 * An active purchase skips both loading and showing. checkDate uses SharedPref to reset a per-day
 * counter whenever the calendar day changes.
 */
package com.elrino.beauty_full.common.expand.utils

import android.app.Activity
import app.actions.AdHolder
import app.ads2.AdCallback
import app.ads2.AdManager
import admodel.AdError2
import admodel.AdState
import ads.RewardAd
import app.billing.BillingManager
import com.elrino.beauty_full.common.expand.di.DIContainer
import com.elrino.beauty_full.common.expand.utils.pref.SharedPref
import java.lang.ref.WeakReference
import java.util.Calendar

class RewardAdUtils(private val pref: SharedPref) {

    /**
     * A new request is allowed only when the user has no purchase and neither ad slot is ready or
     * still loading. This keeps two loads from running at once and keeps a ready ad from being
     * replaced.
     */
    private fun canRequestAd(): Boolean {
        val isPurchase = BillingManager.getInstance().hasActivePurchase
        val isLoading = AdHolder.currentAd?.state == AdState.AD_LOADING
        val isReady = AdHolder.currentAd?.isReady
        val rewardAdExpandReLoaded = DIContainer.adsConfig.rewardAdExpandReLoaded
        val isReady2 = rewardAdExpandReLoaded?.isReady
        val isLoading2 = rewardAdExpandReLoaded?.state == AdState.AD_LOADING

        return !isPurchase && !isLoading && isReady != true && isReady2 != true && !isLoading2
    }

    /**
     * Builds day/month/year with no zero padding. Calendar.MONTH starts at 0, hence the +1. The
     * string is only compared for equality with the stored day.
     */
    private fun dateFormat(): String {
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)
        return "$day/$month/$year"
    }

    private fun loadHighFloorRewardAd(
        activity: Activity,
        idHigh: String,
        idNormal: String,
        canLoadNormal: Boolean
    ) {
        // The callback holds only a weak reference, so a pending load does not keep a closed
        // activity alive.
        val weakActivity = WeakReference(activity)
        AdHolder.currentAd = AdManager.getInstance().loadRewardAd(activity, idHigh, object : AdCallback() {
            override fun onAdFailedToLoad(error: AdError2) {
                super.onAdFailedToLoad(error)

                // Fall back to the normal floor ad when the high floor one fails
                if (canLoadNormal) {
                    weakActivity.get()?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            loadNormalRewardAd(activity, idNormal)
                        }
                    }
                }
            }
        })
    }

    /**
     * Clearing currentAd on failure lets canRequestAd allow the next request.
     */
    private fun loadNormalRewardAd(activity: Activity, id: String) {
        AdHolder.currentAd = AdManager.getInstance().loadRewardAd(activity, id, object : AdCallback() {
            override fun onAdFailedToLoad(error: AdError2) {
                super.onAdFailedToLoad(error)
                AdHolder.currentAd = null
            }
        })
    }

    /**
     * Does nothing if canRequestAd refuses or both ad variants are disabled. The high floor is
     * tried first whenever it is enabled.
     */
    private fun loadRewardAd(activity: Activity, idHigh: String, idNormal: String, canLoadHigh: Boolean, canLoadNormal: Boolean) {
        if (!canRequestAd() || (!canLoadHigh && !canLoadNormal)) {
            return
        }

        if (canLoadHigh) {
            loadHighFloorRewardAd(activity, idHigh, idNormal, canLoadNormal)
        } else {
            loadNormalRewardAd(activity, idNormal)
        }
    }

    private fun showReward(activity: Activity, nextAction: () -> Unit, reloadAd: () -> Unit) {
        if (BillingManager.getInstance().hasActivePurchase) {
            nextAction.invoke()
            return
        }
        // A ready preloaded ad is shown first; otherwise currentAd is used.
        val rewardGenExpandReLoaded = DIContainer.adsConfig.rewardAdExpandReLoaded?.takeIf { it.isReady } ?: AdHolder.currentAd
        val weakActivity = WeakReference(activity)
        if (rewardGenExpandReLoaded?.isReady == true) {
            AdManager.getInstance().forceShowRewardAd(object : AdCallback() {

                override fun onAdFailedToShow(error: AdError2) {
                    super.onAdFailedToShow(error)
                    // currentAd is cleared only when it was the ad just shown, so a preloaded ad
                    // leaves currentAd untouched.
                    if (rewardGenExpandReLoaded == AdHolder.currentAd) {
                        AdHolder.currentAd = null
                    }
                    nextAction.invoke()
                    weakActivity.get()?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            reloadAd()
                        }
                    }
                }

                // The action runs after the ad flow finishes. A reload then starts if the activity
                // is still alive.
                override fun onNextAction() {
                    super.onNextAction()
                    if (rewardGenExpandReLoaded == AdHolder.currentAd) {
                        AdHolder.currentAd = null
                    }
                    nextAction.invoke()
                    weakActivity.get()?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            reloadAd()
                        }
                    }
                }

            }, activity, rewardGenExpandReLoaded)
        } else {
            // With no ready ad, the flow continues without showing anything and a new ad is
            // requested unless one is already in flight.
            if (AdHolder.currentAd?.state != AdState.AD_LOADING) {
                AdHolder.currentAd = null
            }
            nextAction.invoke()
            reloadAd.invoke()
        }
    }

    /**
     * Call this before reading countExpandGenOfDay: when the stored day differs from today, the
     * day is saved and the count is reset to 0.
     */
    fun checkDate() {
        val dayToday = dateFormat()
        if (pref.checkLastDay != dayToday) {
            pref.checkLastDay = dayToday
            pref.countExpandGenOfDay = 0
        }
    }

    /**
     * When a preloaded ad is ready and currentAd is not, the preloaded ad becomes currentAd and
     * nothing is loaded. Otherwise loadRewardAd runs, which returns at once if currentAd is
     * already ready.
     */
    fun loadRewardGenExpand(weakActivity: WeakReference<Activity>) {
        val adLoad = DIContainer.adsConfig.rewardAdExpandReLoaded
        if (AdHolder.currentAd?.isReady == true || adLoad == null || !adLoad.isReady) {
            weakActivity.get()?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    loadRewardAd(
                        activity,
                        DIContainer.adsConfig.rewardGenExpandHigh,
                        DIContainer.adsConfig.rewardGenExpandNormal,
                        pref.isShowRewardExpandHigh,
                        pref.isShowRewardExpandNormal
                    )
                }
            }
        } else {
            AdHolder.currentAd = adLoad
        }
    }

    /**
     * currentAd changes only when both arguments are non-null.
     */
    fun setPreloadAds(adId: String?, rewardAd: RewardAd?) {
        if (adId != null && rewardAd != null) {
            AdHolder.currentAd = rewardAd
        }
    }

    /**
     * If the activity is gone or finishing, nothing happens and onNextAction is not called either.
     */
    fun showRewardGenExpand(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        weakActivity.get()?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                showReward(
                    activity,
                    onNextAction,
                    reloadAd = {
                        loadRewardAd(
                            activity,
                            DIContainer.adsConfig.rewardGenExpandHigh,
                            DIContainer.adsConfig.rewardGenExpandNormal,
                            pref.isShowRewardExpandHigh,
                            pref.isShowRewardExpandNormal
                        )
                    }
                )
            }
        }
    }
}
