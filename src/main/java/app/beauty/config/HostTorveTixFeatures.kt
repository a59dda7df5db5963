package app.beauty.config

import ads.AdLoader2
import ads.RewardAd
import app.config.impl.ExpandAdsConfigImpl
import app.config.impl.ExpandUiConfigImpl
import app.enhance3.EnhanceAdsConfig
import app.enhance3.EnhanceUiConfig
import app.prefs.BooleanPrefsWriter
import app.reward.RewardFlagStore
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslAdsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslConfigPickPhotoModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslFontsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslIconsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslStringConfigDialogModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslStringsConfigModel
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceUiConfig
import com.elrino.beauty_full.common.expand.api.config.VslExpandUiConfig
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectAdsConfig
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectUiConfig
import com.elrino.facemagic.App
import removeobject.RemoveObjectAdsConfig
import removeobject.RemoveObjectUiConfig

/**
 * The host's settings for the expand, enhance and remove-object modules and for the clothes module,
 * carried by the host navigator (ModuleInitializer hands it to each module). It is built with the App
 * before Koin starts, so the Koin-backed ad configs (ExpandAdsConfigImpl, EnhanceAdsConfig) are only
 * reached when a module reads one of their values.
 */
class HostTorveTixFeatures(
    app: App,
    private val sharedPref: RewardFlagStore = RewardFlagStore(app),
    private val preloadRewardAds: AdLoader2 = AdLoader2(sharedPref),
) : TorveTixFeatures,
    VslExpandUiConfig by ExpandUiConfigImpl(sharedPref),
    VslEnhanceUiConfig by EnhanceUiConfig(sharedPref),
    VslRemoveObjectUiConfig by (RemoveObjectUiConfig().apply { sharedPrefs = sharedPref }),
    VslRemoveObjectAdsConfig by RemoveObjectAdsConfig(preloadRewardAds, sharedPref) {

    override val rewardGenExpandHigh: String get() = ExpandAdsConfigImpl.rewardGenExpandHigh
    override val rewardGenExpandNormal: String get() = ExpandAdsConfigImpl.rewardGenExpandNormal
    override val rewardAdExpandReLoaded: RewardAd? get() = ExpandAdsConfigImpl.rewardAdExpandReLoaded
    override fun shouldLoadRewardExpandAd(reloadSyle1: Boolean, reloadSyle2: Boolean) =
        ExpandAdsConfigImpl.shouldLoadRewardExpandAd(reloadSyle1, reloadSyle2)

    override val rewardGenEnhanceNormal: String get() = EnhanceAdsConfig.rewardGenEnhanceNormal
    override val rewardGenEnhanceHigh: String get() = EnhanceAdsConfig.rewardGenEnhanceHigh
    override val rewardAdEnhanceReLoaded: RewardAd? get() = EnhanceAdsConfig.rewardAdEnhanceReLoaded
    override fun shouldLoadRewardEnhanceAd(normalEnhance: Boolean, reloadAd: Boolean) =
        EnhanceAdsConfig.shouldLoadRewardEnhanceAd(normalEnhance, reloadAd)

    // The clothes module keeps its own look (the models' defaults); the host gives its reward ads.
    override val pickPhotoConfig = VslConfigPickPhotoModel()
    override val fontsConfig = VslFontsConfigModel()
    override val stringsConfig = VslStringsConfigModel()
    override val iconsConfig = VslIconsConfigModel()
    override val stringDialogConfig = VslStringConfigDialogModel()

    /**
     * The hair and outfit reward units; the reloaded ad is the one preloaded under a high/normal pair
     * (hair first). The load flags are stored under their own keys, as for remove-object.
     */
    override val adsConfig = VslAdsConfigModel(
        idRewardHairNormal = "YOUR_REWARD_GEN_HAIR_NORMAL_ID",
        idRewardHairHigh = "YOUR_REWARD_GEN_HAIR_HIGH_ID",
        idRewardOutfitNormal = "YOUR_REWARD_GEN_OUTFIT_NORMAL_ID",
        idRewardOutfitHigh = "YOUR_REWARD_GEN_OUTFIT_HIGH_ID",
        getNumberGenFailureShowPopup = { sharedPref.prefs.getInt("failed_times", 3) },
        rewardAdClothesReLoaded = {
            (preloadRewardAds.loadedAds[AdLoader2.buildAdKey("YOUR_REWARD_GEN_HAIR_HIGH_ID", "YOUR_REWARD_GEN_HAIR_NORMAL_ID")]
                ?: preloadRewardAds.loadedAds[AdLoader2.buildAdKey("YOUR_REWARD_GEN_OUTFIT_HIGH_ID", "YOUR_REWARD_GEN_OUTFIT_NORMAL_ID")]) as RewardAd?
        },
        shouldLoadRewardHairAd = { showHigh, showNormal ->
            BooleanPrefsWriter.putBoolean(sharedPref.prefs, "sharePref", "PREF_SHOW_REWARD_GEN_HAIR_HIGH", showHigh)
            BooleanPrefsWriter.putBoolean(sharedPref.prefs, "sharePref", "PREF_SHOW_REWARD_GEN_HAIR_NORMAL", showNormal)
        },
        shouldLoadRewardOutfitAd = { showHigh, showNormal ->
            BooleanPrefsWriter.putBoolean(sharedPref.prefs, "sharePref", "PREF_SHOW_REWARD_GEN_OUTFIT_HIGH", showHigh)
            BooleanPrefsWriter.putBoolean(sharedPref.prefs, "sharePref", "PREF_SHOW_REWARD_GEN_OUTFIT_NORMAL", showNormal)
        },
    )
}
