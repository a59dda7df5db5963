/*
 * Supplies the enhance feature's reward ad settings from one object: the high and normal ad unit
 * IDs, flags saying which reward ads to preload, and lookup of an already loaded reward ad. The ad
 * loader and flag store come from Koin when the object is first initialized, so Koin must be
 * started before any member is read.
 */
package app.enhance3

import ads.AdLoader2
import app.prefs.BooleanPrefsWriter
import app.reward.RewardFlagStore
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceAdsConfig
import org.koin.core.context.GlobalContext
import ads.RewardAd

object EnhanceAdsConfig : VslEnhanceAdsConfig {
    // Both dependencies are resolved eagerly from the global Koin container
    val adManager: AdLoader2 = (GlobalContext.getKoinApplicationOrNull()
        ?: throw IllegalStateException("KoinApplication has not been started"))
        .koin.get<AdLoader2>(AdLoader2::class, null, null)
    val sharedPrefs: RewardFlagStore = (GlobalContext.getKoinApplicationOrNull()
        ?: throw IllegalStateException("KoinApplication has not been started"))
        .koin.get<RewardFlagStore>(RewardFlagStore::class, null, null)

    val rewardNormalId: String
        get() {
            return "YOUR_REWARD_ENHANCE_NORMAL_AD_UNIT_ID"
        }

    val rewardHighId: String
        get() {
            return "YOUR_REWARD_ENHANCE_HIGH_AD_UNIT_ID"
        }

    override val rewardGenEnhanceHigh: String
        get() = rewardHighId

    override val rewardGenEnhanceNormal: String
        get() = rewardNormalId

    override fun shouldLoadRewardEnhanceAd(high: Boolean, normal: Boolean) {
        // Both flags are written on every call, so passing false clears an earlier true.
        BooleanPrefsWriter.putBoolean(sharedPrefs.prefs, "sharePref", "PRE_SHOW_REWARD_ENHANCE_HIGH", high)
        BooleanPrefsWriter.putBoolean(sharedPrefs.prefs, "sharePref", "PRE_SHOW_REWARD_ENHANCE_NORMAL", normal)
    }

    override val rewardAdEnhanceReLoaded: RewardAd? get() {
        // Looks up the key built from both unit IDs and yields null when nothing is stored under
        // it.
        return adManager.loadedAds[AdLoader2.buildAdKey(rewardHighId, rewardNormalId)] as RewardAd?
    }
}
