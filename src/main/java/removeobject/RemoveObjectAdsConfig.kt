package removeobject

import ads.AdLoader2
import app.prefs.BooleanPrefsWriter
import app.reward.RewardFlagStore
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectAdsConfig
import rewardads.RewardAd

class RemoveObjectAdsConfig(
    val preloadRewardAds: AdLoader2,
    val sharedPref: RewardFlagStore
) : VslRemoveObjectAdsConfig {

    /**
     * Null when nothing is preloaded under this key. The two IDs must stay equal to the getters
     * below, or the lookup misses.
     */
    override fun getRewardAdRemoveObjectReLoaded(): RewardAd? {
        // Preloaded ads are keyed by the high and normal ad unit pair
        return preloadRewardAds.loadedAds[AdLoader2.buildAdKey("YOUR_REWARD_GEN_REMOVE_OBJECT_HIGH_ID","YOUR_REWARD_GEN_REMOVE_OBJECT_NORMAL_ID")] as RewardAd?
    }

    override fun getRewardGenRemoveObjectHigh(): String {
        return "YOUR_REWARD_GEN_REMOVE_OBJECT_HIGH_ID"
    }

    override fun getRewardGenRemoveObjectNormal(): String {
        return "YOUR_REWARD_GEN_REMOVE_OBJECT_NORMAL_ID"
    }

    /**
     * Records both flags in preferences; no ad request is made here.
     */
    override fun shouldLoadRewardRemoveObjectAd(showHigh: Boolean, showNormal: Boolean) {
        BooleanPrefsWriter.putBoolean(sharedPref.prefs,"sharePref","PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_HIGH",showHigh)
        BooleanPrefsWriter.putBoolean(sharedPref.prefs,"sharePref","PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_NORMAL",showNormal)
    }

}
