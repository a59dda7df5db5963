/*
 * Loads and shows the rewarded ads that gate the download and gen options, and resets their daily
 * counters. Load calls pass a feature's high and normal ad ids and enable flags to loadRewardAd,
 * which stops when canRequestAd refuses and otherwise tries the high ad first, falling back to the
 * normal one. The shared AdHolder.currentAd slot holds this class's ad, and a ready preloaded ad
 * from adsConfig can take its place. Show calls run showReward, which runs the caller's next
 * action after the ad, or at once when there is no ready ad, and then asks for a new load.
 */
package com.elrino.beauty_full.common.beautify.core.utils

import android.app.Activity
import app.actions.AdHolder
import app.ads2.AdCallback
import app.ads2.AdManager
import app.billing.BillingManager
import com.elrino.beauty_full.common.beautify.core.config.module.BaseModuleConfig
import com.elrino.beauty_full.common.beautify.core.config.module.ads.AdsConfig
import com.elrino.beauty_full.common.beautify.core.data.source.sharepref.SharedPref
import org.koin.java.KoinJavaComponent
import admodel.AdError2 as AdError
import admodel.AdState
import ads.RewardAd
import java.lang.ref.WeakReference
import java.util.Calendar

class RewardAdUtils(private val pref: SharedPref) {
    /**
     * Resolved from Koin on first use, so Koin must be started before any method reads adsConfig.
     */
    private val moduleConfig: BaseModuleConfig<*, *, *, *, *> by KoinJavaComponent.inject(BaseModuleConfig::class.java)
    private val adsConfig: AdsConfig by lazy {
        moduleConfig.adsConfig
    }

    // No new request for purchased users or while a reward ad is already loading or ready
    private fun canRequestAd(): Boolean {
        val isPurchased = BillingManager.getInstance().hasActivePurchase
        val isAdbLoading = AdHolder.currentAd?.state == AdState.AD_LOADING
        val isAdbReadyShow = AdHolder.currentAd?.isReady == true
        // The preloaded ad is looked up on every call through the config's provider function, and
        // a null provider means no preload counts.
        val preloadAds = adsConfig.rewardAdBeautifyPlusReLoaded?.invoke()
        val isPreloadAdbReadyShow = preloadAds?.isReady == true
        val isPreloadAdbLoading = preloadAds?.state == AdState.AD_LOADING
        return !isPurchased && !isAdbLoading && !isAdbReadyShow && !isPreloadAdbReadyShow && !isPreloadAdbLoading
    }

    private fun dateFormat(): String {
        val calendar: Calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1, and nothing is zero-padded: March 5 gives
        // "5/3/" followed by the year.
        return "${calendar[Calendar.DAY_OF_MONTH]}/${calendar[Calendar.MONTH] + 1}/${calendar[Calendar.YEAR]}"
    }

    // Falls back to the normal ad id when the high floor ad fails to load
    private fun loadHighFloorRewardAd(
        activity: Activity,
        highAdId: String,
        normalAdId: String,
        isNormalEnabled: Boolean
    ) {
        val refActivity = WeakReference(activity)
        // currentAd holds the ad returned for this request, and canRequestAd checks it on later
        // calls.
        AdHolder.currentAd = AdManager.getInstance().loadRewardAd(
            activity,
            highAdId,
            object : AdCallback() {
                override fun onAdFailedToLoad(adError: AdError) {
                    super.onAdFailedToLoad(adError)
                    // The weak reference lets the activity be collected while the ad loads, and if
                    // it is gone no fallback is tried.
                    if (isNormalEnabled) refActivity.get()?.let {
                        loadNormalRewardAd(it, normalAdId)
                    }
                }
            }
        )
    }

    private fun loadNormalRewardAd(
        activity: Activity,
        normalAdId: String,
    ) {
        val refActivity = WeakReference(activity)
        AdHolder.currentAd = AdManager.getInstance().loadRewardAd(
            activity,
            normalAdId,
            object : AdCallback() {
                override fun onAdFailedToLoad(adError: AdError) {
                    super.onAdFailedToLoad(adError)
                    // Clearing the failed ad stops it from blocking later requests through
                    // canRequestAd.
                    AdHolder.currentAd = null
                }
            }
        )
    }

    private fun loadRewardAd(
        activity: Activity,
        highAdId: String,
        normalAdId: String,
        isHighEnabled: Boolean,
        isNormalEnabled: Boolean
    ) {
        if (!canRequestAd()) return
        // When prefs disable both ids there is nothing to load.
        if (!isHighEnabled && !isNormalEnabled) return
        if (isHighEnabled) {
            loadHighFloorRewardAd(activity, highAdId, normalAdId, isNormalEnabled)
        } else {
            loadNormalRewardAd(activity, normalAdId)
        }
    }

    private fun showReward(
        activity: Activity,
        nextAction: () -> Unit,
        onReloadRequested: () -> Unit,
    ) {
        // Purchased users skip the ad entirely.
        if (BillingManager.getInstance().hasActivePurchase) {
            nextAction.invoke()
            return
        }
        var adbPreload = adsConfig.rewardAdBeautifyPlusReLoaded?.invoke()
        // The preloaded ad is used when it is ready; otherwise the ad this class loaded is tried.
        if (adbPreload?.isReady != true) {
            adbPreload = AdHolder.currentAd
        }
        val refActivity = WeakReference(activity)
        adbPreload?.let {
            if (it.isReady == true) {
                AdManager.getInstance().forceShowRewardAd(object : AdCallback() {
                    override fun onAdFailedToShow(adError: AdError) {
                        super.onAdFailedToShow(adError)
                        // The shared slot is cleared only when the shown ad is the one stored
                        // there, not a preloaded one.
                        if (it == AdHolder.currentAd) {
                            AdHolder.currentAd = null
                        }
                        nextAction.invoke()
                        // The reload is requested only while the activity can still be reached.
                        if (refActivity.get() != null) {
                            onReloadRequested.invoke()
                        }
                    }
                    override fun onNextAction() {
                        super.onNextAction()
                        if (it == AdHolder.currentAd) {
                            AdHolder.currentAd = null
                        }
                        nextAction.invoke()
                        if (refActivity.get() != null) {
                            onReloadRequested.invoke()
                        }
                    }
                }, activity, it)
            } else {
                // Without a ready ad the user proceeds with no ad and a new load is requested
                // immediately, unless one is already in flight.
                if (AdHolder.currentAd?.state != AdState.AD_LOADING) {
                    AdHolder.currentAd = null
                }
                nextAction.invoke()
                onReloadRequested.invoke()
            }
        } ?: run {
            // With no ad from either source, the slot is cleared, the user goes on and a load
            // starts.
            AdHolder.currentAd = null
            nextAction.invoke()
            onReloadRequested.invoke()
        }
    }

    fun checkDate() {
        val time = dateFormat()
        // The first call on a new day stores the date and zeroes both daily counters, and later
        // calls on the same day do nothing.
        if (pref.checkLastDay != time) {
            pref.checkLastDay = time
            pref.countOptionDownOfDay = 0
            pref.countOptionGenOfDay = 0
        }
    }

    fun loadRewardDownOption(
        weakActivity: WeakReference<Activity>
    ) {
        val reloadAd = adsConfig.rewardAdBeautifyPlusReLoaded?.invoke()
        // A ready preload is adopted when this class's own ad is not ready. Otherwise a load is
        // attempted, which canRequestAd refuses when, for example, currentAd is already ready.
        if (!(AdHolder.currentAd?.isReady == true) && reloadAd?.isReady == true) {
            AdHolder.currentAd = reloadAd
        } else {
            weakActivity.get()?.let {
                loadRewardAd(
                    it,
                    adsConfig.idRewardOptionHigh,
                    adsConfig.idRewardOptionNormal,
                    pref.isShowRewardOptionDownHigh,
                    pref.isShowRewardOptionDownNormal
                )
            }
        }
    }

    fun loadRewardGenOption(
        weakActivity: WeakReference<Activity>
    ) {
        val reloadAd = adsConfig.rewardAdBeautifyPlusReLoaded?.invoke()
        // Works like loadRewardDownOption, but with the gen option ids and flags.
        if (!(AdHolder.currentAd?.isReady == true) && reloadAd?.isReady == true) {
            AdHolder.currentAd = reloadAd
        } else {
            weakActivity.get()?.let {
                loadRewardAd(
                    it,
                    adsConfig.idRewardOptionGenHigh,
                    adsConfig.idRewardOptionGenNormal,
                    pref.isShowRewardGenOptionHigh,
                    pref.isShowRewardGenOptionNormal
                )
            }
        }
    }

    fun setPreloadAds(entry: String? , preloadAds: RewardAd?) {
        // Both values must be non-null, entry is only checked and never used, and if either is
        // null the slot stays as it was.
        if (entry != null && preloadAds != null)
            AdHolder.currentAd = preloadAds
    }

    fun showRewardDownOption(
        weakActivity: WeakReference<Activity>,
        onNextAction: () -> Unit
    ) {
        // If the activity has already been collected, nothing runs, not even onNextAction.
        weakActivity.get()?.let { act ->
            showReward(act, onNextAction) {
                // The reload reuses this feature's ids and flags, so a shown ad is replaced by one
                // of the same kind.
                loadRewardAd(
                    act,
                    adsConfig.idRewardOptionHigh,
                    adsConfig.idRewardOptionNormal,
                    pref.isShowRewardOptionDownHigh,
                    pref.isShowRewardOptionDownNormal
                )
            }
        }
    }

    fun showRewardGenOption(
        weakActivity: WeakReference<Activity>,
        onNextAction: () -> Unit
    ) {
        weakActivity.get()?.let { act ->
            showReward(act, onNextAction) {
                // Works like showRewardDownOption, but reloads with the gen ids and flags.
                loadRewardAd(
                    act,
                    adsConfig.idRewardOptionGenHigh,
                    adsConfig.idRewardOptionGenNormal,
                    pref.isShowRewardGenOptionHigh,
                    pref.isShowRewardGenOptionNormal
                )
            }
        }
    }
}
