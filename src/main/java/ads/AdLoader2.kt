/*
 * Starts rewarded-ad loads through AdManager and records each outcome in the process-wide AdCache
 * map, keyed by placement and ad unit id joined with underscores. Success stores the ad returned
 * by loadRewardAd, and failure stores null under the same key. AdLoadCallback uses the same
 * companion key builder, so both write matching keys.
 */
package ads

import android.app.Activity
import app.ads2.AdCallback
import app.ads2.AdManager
import admodel.AdError2
import ads.RewardAd
import app.reward.RewardFlagStore
import java.lang.ref.WeakReference

class AdLoader2(val pref: RewardFlagStore) {
    /**
     * This is the same map object as AdCache.adCache, so writes here are seen by every reader of
     * that cache.
     */
    @JvmField
    val loadedAds = AdCache.adCache

    /** The reward flag store (same as pref). */
    val sharedPref get() = pref

    /** The same cache, under the name the reward preloads read. */
    val adStates get() = loadedAds

    /** Same as loadAd. */
    fun loadReward(activity: Activity, adUnitId: String, placement: String): RewardAd? = loadAd(activity, adUnitId, placement)

    fun loadAd(activity: Activity, adUnitId: String, placement: String): RewardAd? {
        val weakActivity = WeakReference(activity)

        if (weakActivity.get() == null) return null

        var result: RewardAd? = null
        // The callback reads the local result, which holds the ad returned by loadRewardAd.
        result = AdManager.getInstance().loadRewardAd(
            activity,
            adUnitId,
            object : AdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Update loadedAds with the loaded ad
                    loadedAds[buildAdKey(placement, adUnitId)] = result!!
                }

                override fun onAdFailedToLoad(adError: AdError2?) {
                    super.onAdFailedToLoad(adError)
                    loadedAds[buildAdKey(placement, adUnitId)] = null
                }
            }
        )
        return result
    }

    companion object {
        @JvmStatic
        fun buildAdKey(vararg id: String): String {
            return id.joinToString("_")
        }

        /** Same as buildAdKey. */
        fun buildKey(vararg id: String): String = buildAdKey(*id)
    }
}
