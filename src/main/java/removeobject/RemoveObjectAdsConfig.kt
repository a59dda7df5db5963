/*
 * Gives the remove-object feature its high and normal reward ad IDs, the reward ad preloaded for
 * that pair, and stores which tiers to show.
 */
package removeobject

import ads.AdLoader2
import app.prefs.BooleanPrefsWriter
import app.reward.RewardFlagStore
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectAdsConfig
import ads.RewardAd

class RemoveObjectAdsConfig(
    val preloadRewardAds: AdLoader2,
    val sharedPref: RewardFlagStore
) : VslRemoveObjectAdsConfig {

    /**
     * Yields null when nothing is preloaded under the key; the key strings must match the IDs
     * returned below.
     */
    override val rewardAdRemoveObjectReLoaded: RewardAd? get() {
        // Preloaded ads are keyed by the high and normal ad unit pair
        return preloadRewardAds.loadedAds[AdLoader2.buildAdKey("YOUR_REWARD_GEN_REMOVE_OBJECT_HIGH_ID","YOUR_REWARD_GEN_REMOVE_OBJECT_NORMAL_ID")] as RewardAd?
    }

    override val rewardGenRemoveObjectHigh: String get() {
        return "YOUR_REWARD_GEN_REMOVE_OBJECT_HIGH_ID"
    }

    override val rewardGenRemoveObjectNormal: String get() {
        return "YOUR_REWARD_GEN_REMOVE_OBJECT_NORMAL_ID"
    }

    /**
     * Both flags are overwritten on every call, under fixed keys in the "sharePref" store.
     */
    override fun shouldLoadRewardRemoveObjectAd(showHigh: Boolean, showNormal: Boolean) {
        BooleanPrefsWriter.putBoolean(sharedPref.prefs,"sharePref","PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_HIGH",showHigh)
        BooleanPrefsWriter.putBoolean(sharedPref.prefs,"sharePref","PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_NORMAL",showNormal)
    }

}
