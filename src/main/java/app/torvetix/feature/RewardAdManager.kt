/*
 * Supplies a native ad callback with its reward ad, interstitial holder and unit ids. The reward
 * ad is looked up in the preloader's loaded-ad map, using a key built from the two unit ids. The
 * interstitial is offered only to users with no recorded purchase and an enabled preference flag.
 * Load flags are written to the reward flag store, clearCache preloads an interstitial, and
 * release clears the shared one.
 */
package app.torvetix.feature

import admodel.InterstitialAd2 as InterstitialAdHolder
import ads.RewardAd
import ads.InterstitialAdManager
import ads.AdLoader2 as RewardAdPreloader
import ads.nativelfo.callback.NativeLfoCallback
import android.content.Context
import app.billing.BillingManager
import app.prefs.BooleanPrefsWriter
import app.reward.RewardFlagStore

class RewardAdManager(
    val context: Context,
    val preloadRewardAdsTorveTix: RewardAdPreloader,
    val sharedPref: RewardFlagStore,
) : NativeLfoCallback {

    override val adCallback: RewardAd?
        get() {
        // Returns null when no ad is stored under this key. A stored object of another type would
        // throw on the cast.
        val rewardKey = RewardAdPreloader.buildAdKey(
            "ca-app-pub-0000000000000000/1111111111",
            "ca-app-pub-0000000000000000/2222222222"
        )
        return preloadRewardAdsTorveTix.loadedAds[rewardKey] as RewardAd?
    }

    override val lfoUtils: InterstitialAdHolder?
        get() {
        // Each of the three flags defaults to true when unset, and any one of them enables the
        // interstitial for non-purchasers. For example, if all three are stored as false, the
        // getter returns null.
        return if ((sharedPref.prefs.getBoolean(
                "show_all_a_interback_high", true
            ) && !BillingManager.getInstance().isPurchased) ||
            (sharedPref.prefs.getBoolean(
                "show_all_a_interback_high1", true
            ) && !BillingManager.getInstance().isPurchased) ||
            (sharedPref.prefs.getBoolean(
                "show_all_a_interback", true
            ) && !BillingManager.getInstance().isPurchased)
        ) InterstitialAdManager.interstitialAd else null
    }

    override fun setLoadFlags(isFetch: Boolean, isSave: Boolean) {
        // The argument order is crossed: isSave writes the base key and isFetch writes the _HIGH
        // key.
        BooleanPrefsWriter.putBoolean(sharedPref.prefs, "sharePref", "PREF_SHOW_REWARD_ALL_FEATURES", isSave)
        BooleanPrefsWriter.putBoolean(sharedPref.prefs, "sharePref", "PREF_SHOW_REWARD_ALL_FEATURES_HIGH", isFetch)
    }

    override val adUnitId: String
        get() {
        return "ca-app-pub-0000000000000000/1111111111"
    }

    override val preloadKey: String
        get() {
        return "ca-app-pub-0000000000000000/2222222222"
    }

    override fun clearCache() {
        InterstitialAdManager.preloadInterstitial(context)
    }

    override fun release() {
        // Clearing the shared holder makes lfoUtils return null until interstitialAd is set again.
        InterstitialAdManager.interstitialAd = null
    }
}
