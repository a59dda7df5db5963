/*
 * Supplies reward-ad settings for the expand feature: two fixed ad unit ids, a lookup of an
 * already loaded reward ad, and storage of two floor flags. The ad loader and flag store are
 * pulled from Koin's global container when the object is first touched, so Koin must be started
 * before any member is read.
 */
package app.config.impl

import ads.AdLoader2
import ads.RewardAd
import app.prefs.BooleanPrefsWriter
import app.reward.RewardFlagStore
import com.elrino.beauty_full.common.expand.api.config.VslExpandAdsConfig
import org.koin.core.context.GlobalContext

object ExpandAdsConfigImpl : VslExpandAdsConfig {

    val rewardAdCache: AdLoader2
    val sharedPref: RewardFlagStore
    val rewardAdIdHigh: String = "ca-app-pub-0000000000000000/REWARD_AD_UNIT_HIGH"
    val rewardAdIdNormal: String = "ca-app-pub-0000000000000000/REWARD_AD_UNIT_NORMAL"

    init {
        rewardAdCache = GlobalContext.get().get<AdLoader2>()
        sharedPref = GlobalContext.get().get<RewardFlagStore>()
    }

     override val rewardAdExpandReLoaded: RewardAd? get() {
        // The cache key combines both ids, so only an ad stored under this exact high/normal pair
        // matches; a missing entry yields null.
        return rewardAdCache.loadedAds.get(AdLoader2.buildAdKey(rewardAdIdHigh, rewardAdIdNormal)) as RewardAd?
    }

    override val rewardGenExpandHigh: String get() {
        return rewardAdIdHigh
    }
    override val rewardGenExpandNormal: String get() {
        return rewardAdIdNormal
    }
    override fun shouldLoadRewardExpandAd(
        isEnableHighFloor: Boolean,
        isEnableNormalFloor: Boolean
    ) {
        // The method only saves the two flags and starts no load.
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "PRE_SHOW_REWARD_EXPAND_HIGH",
            isEnableHighFloor
        )
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "PRE_SHOW_REWARD_EXPAND_NORMAL",
            isEnableNormalFloor
        )
    }
}
