/*
 * Loads and shows a rewarded ad that gates fitting generation, and resets a daily generation
 * counter. loadRewardFittingGenerate requests an ad ahead of time, trying the high floor id before
 * the normal one. showRewardFittingGenerate later shows a ready ad, preferring the reload ad from
 * config. It runs the caller's action whether the ad completes, fails or is missing, then requests
 * the next ad. AdHolder.currentAd holds the shared load state that canRequestAd uses to block
 * duplicate requests. Users with an active purchase never load or see an ad.
 */
package com.elrino.beauty_full.common.fitting.utils

import app.ads2.AdCallback
import app.ads2.AdManager
import admodel.AdError2
import admodel.AdState
import android.app.Activity
import app.billing.BillingManager
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.data.local.preference.FittingPref
import app.actions.AdHolder
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * fittingPref supplies the last-used day, the daily generation count, and the switches that enable
 * the high floor and normal ids.
 */
class VslAdsRewardUtils(private val fittingPref: FittingPref) {
    /**
     * Read once on first use; a null config leaves no reload ad to prefer.
     */
    private val idAdsRewardConfig by lazy {
        VslFittingModule.config.idAdsRewardConfig
    }

    // A new request is allowed only for non-purchasers when no reward ad is loading or ready.
    private fun canRequestAd(): Boolean {
        val hasActivePurchase = BillingManager.getInstance().hasActivePurchase
        val currentLoading = AdHolder.currentAd?.state == AdState.AD_LOADING
        val currentIsReady = AdHolder.currentAd?.isReady() == true
        val reloadRewardAd = idAdsRewardConfig?.rewardAdFittingReLoaded?.invoke()
        val reloadRewardAdIsReady = reloadRewardAd?.isReady() == true
        val reloadRewardAdLoading = reloadRewardAd?.state == AdState.AD_LOADING

        return !hasActivePurchase && !currentLoading && !currentIsReady && !reloadRewardAdIsReady && !reloadRewardAdLoading
    }

    /**
     * Builds a day/month/year key with no zero padding; Calendar.MONTH counts from zero, hence the
     * +1. checkDate only compares this string for equality.
     */
    private fun dateFormat(): String {
        val calendar = Calendar.getInstance()
        val curDate = calendar.get(Calendar.DAY_OF_MONTH)
        val curMonth = calendar.get(Calendar.MONTH) + 1
        val curYear = calendar.get(Calendar.YEAR)
        return "$curDate/$curMonth/$curYear"
    }

    private fun loadHighFloorRewardAd(
        activity: Activity,
        highFloorAdId: String,
        normalAdId: String,
        isNormalEnabled: Boolean
    ) {
        // The callback keeps only a weak reference, so a pending load does not hold the Activity;
        // the fallback runs only if the Activity still exists and is not finishing.
        val weakActivity = WeakReference(activity)
        // The handle is stored at once, so canRequestAd sees this load as in flight until it
        // settles.
        AdHolder.currentAd = AdManager.getInstance().loadRewardAd(
            activity,
            highFloorAdId,
            object : AdCallback() {
                override fun onAdFailedToLoad(adError: AdError2?) {
                    super.onAdFailedToLoad(adError)
                    // Fall back to the normal ad id when the high floor request fails.
                    if (isNormalEnabled) {
                        weakActivity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                            loadNormalRewardAd(it, normalAdId)
                        }
                    }
                }
            }
        )
    }

    private fun loadNormalRewardAd(
        activity: Activity,
        normalAdId: String
    ) {
        AdHolder.currentAd = AdManager.getInstance().loadRewardAd(
            activity,
            normalAdId,
            object : AdCallback() {
                override fun onAdFailedToLoad(error: AdError2?) {
                    super.onAdFailedToLoad(error)
                    AdHolder.currentAd = null
                }
            }
        )
    }

    private fun loadRewardAd(
        activity: Activity,
        highFloorAdId: String,
        normalAdId: String,
        isHighFloorEnabled: Boolean,
        isNormalEnabled: Boolean
    ) {
        // Both guards run before any request, so a purchaser, an ad already loading or ready, or
        // both ids disabled mean no request is made.
        if (!canRequestAd()) return
        if (!isHighFloorEnabled && !isNormalEnabled) return

        // High floor is tried first; the normal id is used directly only when high floor is off,
        // and otherwise only as the failure fallback.
        if (isHighFloorEnabled) {
            loadHighFloorRewardAd(
                activity,
                highFloorAdId,
                normalAdId,
                isNormalEnabled
            )
        } else {
            loadNormalRewardAd(activity, normalAdId)
        }
    }

    private fun showReward(
        activity: Activity,
        nextAction: () -> Unit,
        onReloadRequested: () -> Unit
    ) {
        if (BillingManager.getInstance().hasActivePurchase) {
            nextAction()
        } else {
            // A ready reload ad wins over AdHolder.currentAd; an unready one is dropped here, so
            // the holder's ad is considered instead.
            val reloadRewardAd = idAdsRewardConfig?.rewardAdFittingReLoaded?.invoke()
                ?.takeIf { it.isReady() }
            val rewardAd = reloadRewardAd ?: AdHolder.currentAd
            val weakActivity = WeakReference(activity)
            if (rewardAd?.isReady() == true) {
                AdManager.getInstance()
                    .forceShowRewardAd(object : AdCallback() {
                        override fun onAdFailedToShow(adError: AdError2?) {
                            super.onAdFailedToShow(adError)
                            // The holder is cleared only when it owns the shown ad, so showing the
                            // reload ad leaves a separate holder ad in place.
                            if (rewardAd == AdHolder.currentAd) AdHolder.currentAd = null
                            // A failed show still lets the user continue; after that, a new load
                            // is requested if the Activity survives.
                            nextAction()
                            weakActivity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }
                                ?.run { onReloadRequested.invoke() }
                        }

                        override fun onNextAction() {
                            super.onNextAction()
                            if (rewardAd == AdHolder.currentAd) AdHolder.currentAd = null
                            nextAction()
                            weakActivity.get()?.takeIf { !it.isFinishing && !it.isDestroyed }
                                ?.run { onReloadRequested.invoke() }
                        }
                    }, activity, rewardAd)
            } else {
                // With no ready ad, the user proceeds without one and a new load is requested
                // right away, unless one is already in flight.
                if (AdHolder.currentAd?.state != AdState.AD_LOADING) {
                    AdHolder.currentAd = null
                }
                nextAction()
                onReloadRequested.invoke()
            }
        }
    }

    fun checkDate() {
        val currentDate = dateFormat()
        // Any difference from the stored day string stores today's string and resets the
        // generation count to 0.
        if (fittingPref.getLastDayUsingApp() != currentDate) {
            fittingPref.setLastDayUsingApp(currentDate)
            fittingPref.setCurrentTimeGenFitting(0)
        }
    }

    fun loadRewardFittingGenerate(weakActivity: WeakReference<Activity>) {
        val reloadRewardAd = idAdsRewardConfig?.rewardAdFittingReLoaded?.invoke()
        // A load is attempted when the holder already has a ready ad or no reload ad is ready; in
        // the first case, canRequestAd inside loadRewardAd stops the request, so the existing ad
        // is kept.
        if (AdHolder.currentAd?.isReady() == true || reloadRewardAd?.isReady() != true) {
            val activity = weakActivity.get()
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }

            val rewardIdPriorityFittingGenerate =
                idAdsRewardConfig?.rewardIdPriorityFittingGenerate ?: ""
            val rewardIdDefaultFittingGenerate =
                idAdsRewardConfig?.rewardIdDefaultFittingGenerate ?: ""
            loadRewardAd(
                activity,
                rewardIdPriorityFittingGenerate,
                rewardIdDefaultFittingGenerate,
                fittingPref.isShowFittingGenRewardHigh(),
                fittingPref.isShowFittingGenRewardNormal()
            )
        } else {
            // Reuse the already loaded reload ad instead of requesting a new one.
            AdHolder.currentAd = reloadRewardAd
        }
    }

    fun showRewardFittingGenerate(weakActivity: WeakReference<Activity>, onNextAction: () -> Unit) {
        val activity = weakActivity.get()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        // This lambda is the reload step that showReward calls after the ad flow; it reuses the
        // same ids and enable switches as loadRewardFittingGenerate.
        showReward(activity, onNextAction) {
            val rewardIdPriorityFittingGenerate =
                idAdsRewardConfig?.rewardIdPriorityFittingGenerate ?: ""
            val rewardIdDefaultFittingGenerate =
                idAdsRewardConfig?.rewardIdDefaultFittingGenerate ?: ""
            loadRewardAd(
                activity,
                rewardIdPriorityFittingGenerate,
                rewardIdDefaultFittingGenerate,
                fittingPref.isShowFittingGenRewardHigh(),
                fittingPref.isShowFittingGenRewardNormal()
            )
        }
    }

    companion object {
        /** The idAdsRewardConfig lazy (AdsRewardSupplier). */
        @JvmStatic
        fun fetchIdAdsRewardConfig(): Any? = VslFittingModule.config.idAdsRewardConfig
    }
}
