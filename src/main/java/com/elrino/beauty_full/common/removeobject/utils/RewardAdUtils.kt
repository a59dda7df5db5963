/*
 * Loads and shows rewarded ads for the remove-object feature. The one current ad is kept in the
 * shared AdHolder.currentAd slot. A load does nothing when the user has an active purchase or when
 * an ad is already loading or ready, either in that slot or in the preloaded
 * rewardAdRemoveObjectReLoaded. Otherwise it tries the high-floor unit and, if enabled, falls back
 * to the normal unit. Showing prefers the preloaded ad over the current one; whether the ad shows,
 * fails to show, or none is ready, the caller's action runs and a reload is requested. checkDate
 * resets the daily free-use counter in SharedPref when the day changes.
 */
package com.elrino.beauty_full.common.removeobject.utils

import admodel.AdError2
import admodel.AdState
import android.app.Activity
import app.ads2.AdCallback
import app.ads2.AdManager
import app.actions.AdHolder
import app.billing.BillingManager
import com.elrino.beauty_full.common.removeobject.di.DIContainer
import com.elrino.beauty_full.common.removeobject.utils.pref.SharedPref
import java.lang.ref.WeakReference
import java.util.Calendar

class RewardAdUtils(private val pref: SharedPref) {

    /**
     * Returns true only when none of the five conditions hold, so at most one load is in flight or
     * ready across both ad slots.
     */
    private fun canRequestAd(): Boolean {
        val isPurchase = BillingManager.getInstance().hasActivePurchase
        val isRewardLoading = AdHolder.currentAd?.state == AdState.AD_LOADING
        val isRewardLoaded = AdHolder.currentAd?.isReady == true

        val adRewardReLoaded = DIContainer.adsConfig.rewardAdRemoveObjectReLoaded
        val isRewardReLoaded =
            adRewardReLoaded?.isReady == true
        val isRewardReLoadedLoading = adRewardReLoaded?.state == AdState.AD_LOADING
        return !(isPurchase || isRewardLoading || isRewardLoaded || isRewardReLoaded || isRewardReLoadedLoading)
    }

    /**
     * Calendar.MONTH is zero-based, so one is added to get 1 to 12. Fields are not zero-padded,
     * which is fine because the string is only compared for equality in checkDate.
     */
    private fun dateFormat(): String {
        val cal = Calendar.getInstance()
        val date = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH) + 1
        val year = cal.get(Calendar.YEAR)
        return "$date/$month/$year"
    }

    /**
     * The returned ad is stored right away, so canRequestAd sees it as loading and blocks
     * duplicate requests.
     */
    private fun loadHighFloorRewardAd(
        activity: Activity,
        highFloorAdId: String,
        normalAdId: String,
        showNormalIfHighFailed: Boolean
    ) {
        val weakActivity = WeakReference(activity)
        AdHolder.currentAd =
            AdManager.getInstance()
                .loadRewardAd(activity, highFloorAdId, object : AdCallback() {
                    override fun onAdFailedToLoad(error: AdError2) {
                        super.onAdFailedToLoad(error)
                        if (!showNormalIfHighFailed) return
                        // The fallback load runs only if the activity is still alive; the weak
                        // reference keeps the callback from holding the activity.
                        weakActivity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                            loadNormalRewardAd(it, normalAdId)
                        }
                    }
                })
    }


    private fun loadNormalRewardAd(activity: Activity, adId: String) {
        AdHolder.currentAd =
            AdManager.getInstance()
                .loadRewardAd(activity, adId, object : AdCallback() {
                    override fun onAdFailedToLoad(error: AdError2) {
                        super.onAdFailedToLoad(error)
                        // Clearing the slot lets canRequestAd pass again on the next load attempt.
                        AdHolder.currentAd = null
                    }
                })
    }

    private fun loadRewardAd(
        activity: Activity,
        highFloorAdId: String,
        normalAdId: String,
        isHighEnabled: Boolean,
        isNormalEnabled: Boolean
    ) {
        if (!canRequestAd()) return
        if (!isHighEnabled && !isNormalEnabled) return
        // If the high-floor unit is enabled, it is tried first, and the normal unit is used only
        // on failure when isNormalEnabled is true. Otherwise the normal unit is loaded directly.
        if (isHighEnabled) {
            loadHighFloorRewardAd(activity, highFloorAdId, normalAdId, isNormalEnabled)
        }else{
            loadNormalRewardAd(activity, normalAdId)
        }
    }

    private fun showReward(
        activity: Activity,
        nextAction: () -> Unit,
        onLoadReward: () -> Unit
    ) {
        val isPurchase = BillingManager.getInstance().hasActivePurchase
        // Purchasers skip ads entirely; no reload is requested for them.
        if (isPurchase) {
            nextAction()
            return
        }
        // The preloaded ad wins only when it is ready; otherwise the current slot is used, and
        // that ad may still be null or not ready.
        val rewardAd = DIContainer.adsConfig.rewardAdRemoveObjectReLoaded
            ?.takeIf { it.isReady }
            ?: AdHolder.currentAd
        val weakActivity = WeakReference(activity)
        if (rewardAd?.isReady == true) {
            AdManager.getInstance()
                .forceShowRewardAd(object : AdCallback() {
                    override fun onAdFailedToShow(error: AdError2) {
                        super.onAdFailedToShow(error)
                        // Only the current slot is cleared, because if the preloaded ad was shown,
                        // currentAd still holds a different ad.
                        if (rewardAd == AdHolder.currentAd) {
                            AdHolder.currentAd = null
                        }
                        // The action still runs when the ad fails to show, so the user is never
                        // blocked by an ad error.
                        nextAction()
                        weakActivity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                            onLoadReward()
                        }
                    }

                    override fun onNextAction() {
                        super.onNextAction()
                        if (rewardAd == AdHolder.currentAd) {
                            AdHolder.currentAd = null
                        }
                        nextAction()
                        weakActivity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                            onLoadReward()
                        }
                    }
                }, activity, rewardAd)
            return
        }
        // No ad is ready, so the action runs without an ad and a new load is started unless one is
        // already in flight.
        if (AdHolder.currentAd?.state != AdState.AD_LOADING) {
            // An ad that is still loading is kept, so the reload below is skipped by canRequestAd
            // instead of starting a second request.
            AdHolder.currentAd = null
        }
        nextAction()
        onLoadReward()
    }


    /**
     * Call this before reading countNumberRemoveObjectFree: the first call on a new day stores the
     * new day string and resets the count to zero.
     */
    fun checkDate() {
        val day = dateFormat()
        if (pref.checkLastDay != day) {
            pref.checkLastDay = day
            pref.countNumberRemoveObjectFree = 0
        }
    }


    fun loadRewardGenRemoveObject(weakActivity: WeakReference<Activity>) {
        val rewardAdRemoveObjectReLoaded = DIContainer.adsConfig.rewardAdRemoveObjectReLoaded
        val currentRewardAd = AdHolder.currentAd
        // The preloaded ad becomes the current one only when no ad is loaded yet and it is ready itself
        if ((currentRewardAd != null && currentRewardAd.isReady) || rewardAdRemoveObjectReLoaded == null || !rewardAdRemoveObjectReLoaded.isReady) {
            // This path is taken when an ad is already ready (loadRewardAd then returns early) or
            // when no usable preloaded ad exists.
            weakActivity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                loadRewardAd(
                    activity = it,
                    highFloorAdId = DIContainer.adsConfig.rewardGenRemoveObjectHigh,
                    normalAdId = DIContainer.adsConfig.rewardGenRemoveObjectNormal,
                    isHighEnabled = pref.isShowRewardGenEraserHigh,
                    isNormalEnabled = pref.isShowRewardGenEraserNormal
                )
            }
        } else {
            // Adopts the ready preloaded ad as the current one instead of starting a new load.
            AdHolder.currentAd = rewardAdRemoveObjectReLoaded
        }
    }

    fun showRewardGenRemoveObject(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        // If the activity is gone or finishing, nothing happens, and onNextAction is not called
        // either.
        weakActivity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            showReward(
                it,
                onNextAction,
                onLoadReward = {
                    loadRewardAd(
                        activity = it,
                        highFloorAdId = DIContainer.adsConfig.rewardGenRemoveObjectHigh,
                        normalAdId = DIContainer.adsConfig.rewardGenRemoveObjectNormal,
                        isHighEnabled = pref.isShowRewardGenEraserHigh,
                        isNormalEnabled = pref.isShowRewardGenEraserNormal
                    )
                })
        }
    }

}
