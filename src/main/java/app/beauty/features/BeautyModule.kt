package app.beauty.features

import admodel.RewardAd
import ads.AdLoader2
import android.content.Context
import app.beauty.config.BeautyConfigProvider
import app.beauty.config.TorveTixFeatures
import app.torvetix.feature.CombinedFeatureConfig
import app.torvetix.feature.RewardAdManager
import torvetix.ServiceConfig
import app.torvetix.feature.SharedPrefFeatureFlags
import ads.nativelfo.callback.NativeLfoCallback
import com.elrino.beauty_full.common.enhance.api.config.VslTorveTixEnhanceFeature
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceAdsConfig
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceUiConfig
import com.elrino.beauty_full.common.expand.api.config.VslTorveTixExpandFeature
import com.elrino.beauty_full.common.expand.api.config.VslExpandAdsConfig
import com.elrino.beauty_full.common.expand.api.config.VslExpandUiConfig
import com.elrino.beauty_full.common.removeobject.api.config.VslTorveTixRemoveObjectFeature
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectAdsConfig
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectUiConfig
import common.CommonConfig
import common.ExtraFeature
import config.AppConfig
import config.ConfigAggregator
import config.DefaultConfig
import app.enhance3.EnhanceAdsConfig
import app.config.impl.ExpandAdsConfigImpl
import flags.FeatureFlagSource
import flags.FeatureFlags
import kotlin.jvm.functions.Function2
import app.navigation.FeatureActions
import navigation.FeatureNavigator
import removeobject.RemoveObjectAdsConfig
import app.reward.RewardFlagStore

/**
 * Each nested *Definition class builds one object from p1 when invoked, and each *FeatureImpl
 * joins a feature's UI, ad and common configs behind one type.
 */
object BeautyModule {

    /**
     * Built once, on first access to BeautyModule, from a new BeautyModuleDeclaration.
     */
    val module = e4.OoO0o_2.Ooo0000o(BeautyModuleDeclaration())

    /**
     * Presents the expand feature as one object. Every getter reads through to the config behind
     * it, so no value is cached here.
     */
    class ExpandFeatureImpl(scope: d4.OoO0o_2) :
        VslTorveTixExpandFeature, VslExpandUiConfig, VslExpandAdsConfig, CommonConfig {

        // Fetched once, when this object is built, and kept for its whole life.
        private val expandUiConfig: VslExpandUiConfig = scope.Ooo0000o(null, null, VslExpandUiConfig::class)
        // ExpandAdsConfigImpl is an object, so every ExpandFeatureImpl shares the same ad state
        // and load calls.
        private val expandAdsConfig: ExpandAdsConfigImpl = ExpandAdsConfigImpl
        private val commonConfig: CommonConfig =  scope.Ooo0000o(null, null, CommonConfig::class)

        override val numberShowDialogServiceError: Int
            get() = expandUiConfig.numberShowDialogServiceError

        override val rewardAdExpandReLoaded: RewardAd?
            get() = expandAdsConfig.rewardAdExpandReLoaded

        override val rewardGenExpandHigh: String?
            get() = expandAdsConfig.rewardGenExpandHigh

        override val rewardGenExpandNormal: String?
            get() = expandAdsConfig.rewardGenExpandNormal

        // Both flags pass through unchanged. ExpandAdsConfigImpl decides what they mean.
        override fun shouldLoadRewardExpandAd(shouldLoadAdOpenExpand: Boolean, forceLoadNew: Boolean) {
            expandAdsConfig.shouldLoadRewardExpandAd(shouldLoadAdOpenExpand, forceLoadNew)
        }

        override val appId: String
            get() = commonConfig.appId

        override val termsUrl: String
            get() = commonConfig.termsUrl

        override val privacyUrl: String
            get() = commonConfig.privacyUrl

        override val supportEmail: String
            get() = commonConfig.supportEmail

        override val appName: Int
            get() = commonConfig.appName

        override val language: String
            get() = commonConfig.language

        override val languageCode: String
            get() = commonConfig.languageCode
    }

    /**
     * Returns an AppConfig built from the RewardFlagStore and Context taken from p1.
     */
    class RemoveObjectDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?>{
        override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any? {
            val sharedPrefs = p1.Ooo0000o<RewardFlagStore>(null, null, RewardFlagStore::class)
            val context: Context = p1.Ooo0000o(null, null, Context::class)

            return AppConfig(sharedPrefs, context)
        }
    }

    /**
     * Same shape as ExpandFeatureImpl, except that the ads config is built per instance instead of
     * shared.
     */
    class RemoveObjectFeatureImpl(scope: d4.OoO0o_2):VslTorveTixRemoveObjectFeature,
        VslRemoveObjectUiConfig, VslRemoveObjectAdsConfig, CommonConfig {
        private val removeObjectUiConfig: VslRemoveObjectUiConfig =
            scope.Ooo0000o(null, null, VslRemoveObjectUiConfig::class)
        /**
         * Each RemoveObjectFeatureImpl gets its own RemoveObjectAdsConfig. Two instances share
         * only what AdLoader2 and RewardFlagStore hold between them.
         */
        private val removeObjectAdsConfig: RemoveObjectAdsConfig = RemoveObjectAdsConfig(
            adLoader = scope.Ooo0000o(null, null, AdLoader2::class),
            rewardFlagStore = scope.Ooo0000o(null, null, RewardFlagStore::class)
        )
        private val commonConfig: CommonConfig = scope.Ooo0000o(null, null, CommonConfig::class)
        override val numberShowDialogServiceExpandError: Int
            get() = removeObjectUiConfig.numberShowDialogServiceExpandError

        override val rewardAdRemoveObjectReLoaded: RewardAd?
            get() = removeObjectAdsConfig.rewardAdRemoveObjectReLoaded
        override val rewardGenRemoveObjectHigh: String
            get() = removeObjectAdsConfig.rewardGenRemoveObjectHigh
        override val rewardGenRemoveObjectNormal: String
            get() = removeObjectAdsConfig.rewardGenRemoveObjectNormal

        override fun shouldLoadRewardRemoveObjectAd(
            shouldLoadAdOpenExpand: Boolean,
            forceLoadNew: Boolean
        ) {
            removeObjectAdsConfig.shouldLoadRewardRemoveObjectAd(shouldLoadAdOpenExpand, forceLoadNew)
        }

        override val appId: String
            get() = commonConfig.appId
        override val termsUrl: String
            get() = commonConfig.termsUrl
        override val privacyUrl: String
            get() = commonConfig.privacyUrl
        override val supportEmail: String
            get() = commonConfig.supportEmail
        override val appName: Int
            get() = commonConfig.appName
        override val language: String
            get() = commonConfig.language
        override val languageCode: String
            get() = commonConfig.languageCode
    }

    /**
     * Every invoke returns a new ServiceConfig with no inputs.
     */
    class EnhanceDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?> {
        override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any? {
            // single
            return ServiceConfig()
        }
    }

    /**
     * Same shape as ExpandFeatureImpl. The enhance ad state sits in a shared object.
     */
    class EnhanceFeatureImpl(scope: d4.OoO0o_2) : VslTorveTixEnhanceFeature, VslEnhanceUiConfig,
        VslEnhanceAdsConfig, CommonConfig {

        private val enhanceUiConfig: VslEnhanceUiConfig = scope.Ooo0000o(null, null, VslEnhanceUiConfig::class)
        /**
         * EnhanceAdsConfig is an object, so all EnhanceFeatureImpl instances share its ad state.
         */
        private val enhanceAdsConfig: EnhanceAdsConfig = EnhanceAdsConfig
        val commonConfig: CommonConfig = scope.Ooo0000o(null, null, CommonConfig::class)

        override val numberShowDialogServiceEnhanceError: Int
            get() = enhanceUiConfig.numberShowDialogServiceEnhanceError

        override val rewardAdEnhanceReLoaded: RewardAd?
            get() = enhanceAdsConfig.rewardAdEnhanceReLoaded

        override val rewardGenEnhanceHigh: String?
            get() = enhanceAdsConfig.rewardGenEnhanceHigh

        override val rewardGenEnhanceNormal: String?
            get() = enhanceAdsConfig.rewardGenEnhanceNormal

        override fun shouldLoadRewardEnhanceAd(
            shouldLoadAdOpenEnhance: Boolean,
            forceLoadNew: Boolean
        ) {
            enhanceAdsConfig.shouldLoadRewardEnhanceAd(shouldLoadAdOpenEnhance, forceLoadNew)
        }

        override val appId: String
            get() = commonConfig.appId
        override val termsUrl: String
            get() = commonConfig.termsUrl
        override val privacyUrl: String
            get() = commonConfig.privacyUrl
        override val supportEmail: String
            get() = commonConfig.supportEmail
        override val appName: Int
            get() = commonConfig.appName
        override val language: String
            get() = commonConfig.language
        override val languageCode: String
            get() = commonConfig.languageCode

    }

    /**
     * Returns a RewardAdManager built from the Context, AdLoader2 and RewardFlagStore taken from
     * p1.
     */
    class ContextDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?> {
        override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any? {
            return RewardAdManager(
                context = p1.Ooo0000o(null, null, Context::class),
                adLoader = p1.Ooo0000o(null, null, AdLoader2::class),
                sharedPrefs = p1.Ooo0000o(null, null, RewardFlagStore::class)
            )
        }
    }

    /**
     * Wraps the same RewardFlagStore in SharedPrefFeatureFlags.
     */
    class SharedPrefDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?> {
        override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any? {
            val prefs: RewardFlagStore = p1.Ooo0000o(null, null, RewardFlagStore::class)
            return SharedPrefFeatureFlags(prefs)
        }
    }

    /**
     * All three feature types and BeautyConfigProvider must be obtainable from p1 before this
     * runs.
     */
    class AllFeaturesDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?> {
        override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any? {
            return CombinedFeatureConfig(
                p1.Ooo0000o(null, null, VslTorveTixEnhanceFeature::class),
                p1.Ooo0000o(null, null, VslTorveTixExpandFeature::class),
                p1.Ooo0000o(null, null, VslTorveTixRemoveObjectFeature::class),
                p1.Ooo0000o(null, null, BeautyConfigProvider::class)
            )
        }
    }

    /**
     * Arguments are passed by name, so their order here does not have to match ConfigAggregator's
     * constructor. All eight types must be obtainable from p1.
     */
    class BeautyFeatureDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?> {
        override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any? {
            return ConfigAggregator(
                featureFlags = p1.Ooo0000o(null, null, FeatureFlags::class),
                featureActions = p1.Ooo0000o(null, null, FeatureActions::class),
                featureNavigator = p1.Ooo0000o(null, null, FeatureNavigator::class),
                featureFlagSource = p1.Ooo0000o(null, null, FeatureFlagSource::class),
                nativeLfoCallback = p1.Ooo0000o(null, null, NativeLfoCallback::class),
                extraFeature = p1.Ooo0000o(null, null, ExtraFeature::class),
                torveTixFeatures = p1.Ooo0000o(null, null, TorveTixFeatures::class),
                commonConfig = p1.Ooo0000o(null, null, CommonConfig::class)
            )
        }
    }

    /**
     * Every invoke returns a new DefaultConfig with no inputs.
     */
    class DefaultConfigDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?> {
        override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any? {
            // single
            return DefaultConfig()
        }
    }

}
