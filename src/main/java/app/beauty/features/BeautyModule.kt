/*
 * Holds the lazily built Koin module for the beauty features, plus the factory objects that build
 * its instances. Each Function2 class is a definition body: Koin calls invoke with the resolving
 * Scope and a ParametersHolder, and invoke fetches dependencies with scope.get and returns the new
 * instance. The three feature implementations each join a UI config, an ads config and
 * CommonConfig behind one object by forwarding every member. Later definitions pull those feature
 * types back out of the scope to build CombinedFeatureConfig and ConfigAggregator, so every type
 * they request must be resolvable when they run.
 */
package app.beauty.features

import ads.RewardAd
import ads.AdLoader2
import android.content.Context
import app.beauty.config.BeautyConfigProvider
import app.beauty.config.TorveTixFeatures
import app.torvetix.feature.CombinedFeatureConfig
import app.torvetix.feature.RewardAdManager
import config.ServiceConfig2 as ServiceConfig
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
import appconfig.ServiceConfig as ExtraFeature
import appconfig.BaseCommonConfig
import config.CommonConfig as AppConfig
import config.ConfigAggregator
import app.torvetix.feature.TorveTixUiConfig
import app.enhance3.EnhanceAdsConfig
import app.config.impl.ExpandAdsConfigImpl
import featureconfig.FeatureFlagSource
import featureconfig.UiConfig as FeatureFlags
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.lazyModule
import app.navigation.FeatureActions
import app.navigation.FeatureNavigator
import removeobject.RemoveObjectAdsConfig
import app.reward.RewardFlagStore

object BeautyModule {

    /**
     * lazyModule defers building the module's definitions until Koin loads it, instead of building
     * them when BeautyModule is first touched.
     */
    val module = lazyModule(BeautyModuleDeclaration())

    /**
     * Dependencies are resolved once, in the constructor, so the scope must already provide
     * VslExpandUiConfig and CommonConfig when this is created; afterwards each getter only
     * forwards to the stored reference.
     */
    class ExpandFeatureImpl(scope: Scope) :
        VslTorveTixExpandFeature, VslExpandUiConfig, VslExpandAdsConfig, CommonConfig {

        // get with a null qualifier and null parameters returns the default binding for the type,
        // and Koin throws if none is registered.
        private val expandUiConfig: VslExpandUiConfig = scope.get(VslExpandUiConfig::class, null, null)
        // ExpandAdsConfigImpl is referenced directly rather than resolved from the scope, so every
        // ExpandFeatureImpl shares that one ads state.
        private val expandAdsConfig: ExpandAdsConfigImpl = ExpandAdsConfigImpl
        private val commonConfig: CommonConfig =  scope.get(CommonConfig::class, null, null)

        override val numberShowDialogServiceError: Int
            get() = expandUiConfig.numberShowDialogServiceError

        override val rewardAdExpandReLoaded: RewardAd?
            get() = expandAdsConfig.rewardAdExpandReLoaded

        override val rewardGenExpandHigh: String
            get() = expandAdsConfig.rewardGenExpandHigh

        override val rewardGenExpandNormal: String
            get() = expandAdsConfig.rewardGenExpandNormal

        // Only forwards the two flags; whether an ad is loaded or reused is decided inside
        // ExpandAdsConfigImpl.
        override fun shouldLoadRewardExpandAd(shouldLoadAdOpenExpand: Boolean, forceLoadNew: Boolean) {
            expandAdsConfig.shouldLoadRewardExpandAd(shouldLoadAdOpenExpand, forceLoadNew)
        }

        // The CommonConfig members from here down read the resolved commonConfig on each access,
        // so they reflect its current values.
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

    class RemoveObjectDefinition: Function2<Scope, ParametersHolder, Any?>{
        /**
         * Builds an AppConfig from the scope's RewardFlagStore and Android Context; both must be
         * registered, or the lookup throws before construction.
         */
        override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
            val sharedPrefs = p1.get<RewardFlagStore>(RewardFlagStore::class, null, null)
            val context: Context = p1.get(Context::class, null, null)

            return AppConfig(sharedPrefs, context)
        }
    }

    /**
     * Same forwarding shape as ExpandFeatureImpl, but its ads config is built per instance instead
     * of shared.
     */
    class RemoveObjectFeatureImpl(scope: Scope):VslTorveTixRemoveObjectFeature,
        VslRemoveObjectUiConfig, VslRemoveObjectAdsConfig, CommonConfig {
        private val removeObjectUiConfig: VslRemoveObjectUiConfig =
            scope.get(VslRemoveObjectUiConfig::class, null, null)
        /**
         * A fresh RemoveObjectAdsConfig is built for each feature instance from the scope's
         * AdLoader2 and RewardFlagStore, so two instances do not share this ads object.
         */
        private val removeObjectAdsConfig: RemoveObjectAdsConfig = RemoveObjectAdsConfig(
            preloadRewardAds = scope.get(AdLoader2::class, null, null),
            sharedPref = scope.get(RewardFlagStore::class, null, null)
        )
        private val commonConfig: CommonConfig = scope.get(CommonConfig::class, null, null)
        override val numberShowDialogServiceExpandError: Int
            get() = removeObjectUiConfig.numberShowDialogServiceExpandError

        override val rewardAdRemoveObjectReLoaded: RewardAd?
            get() = removeObjectAdsConfig.rewardAdRemoveObjectReLoaded
        override val rewardGenRemoveObjectHigh: String
            get() = removeObjectAdsConfig.rewardGenRemoveObjectHigh
        override val rewardGenRemoveObjectNormal: String
            get() = removeObjectAdsConfig.rewardGenRemoveObjectNormal

        /**
         * The first flag keeps the name shouldLoadAdOpenExpand here, although it is passed on as
         * the remove-object load flag.
         */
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

    class EnhanceDefinition: Function2<Scope, ParametersHolder, Any?> {
        override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
            // single
            return ServiceConfig()
        }
    }

    /**
     * Resolves VslEnhanceUiConfig and CommonConfig at construction and forwards each member to
     * them or to the shared EnhanceAdsConfig.
     */
    class EnhanceFeatureImpl(scope: Scope) : VslTorveTixEnhanceFeature, VslEnhanceUiConfig,
        VslEnhanceAdsConfig, CommonConfig {

        private val enhanceUiConfig: VslEnhanceUiConfig = scope.get(VslEnhanceUiConfig::class, null, null)
        /**
         * EnhanceAdsConfig is used as a single shared instance, not looked up in the scope.
         */
        private val enhanceAdsConfig: EnhanceAdsConfig = EnhanceAdsConfig
        /**
         * Unlike the other two implementations, this field is public, so callers can reach the
         * underlying CommonConfig directly.
         */
        val commonConfig: CommonConfig = scope.get(CommonConfig::class, null, null)

        override val numberShowDialogServiceEnhanceError: Int
            get() = enhanceUiConfig.numberShowDialogServiceEnhanceError

        override val rewardAdEnhanceReLoaded: RewardAd?
            get() = enhanceAdsConfig.rewardAdEnhanceReLoaded

        override val rewardGenEnhanceHigh: String
            get() = enhanceAdsConfig.rewardGenEnhanceHigh

        override val rewardGenEnhanceNormal: String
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

    class ContextDefinition: Function2<Scope, ParametersHolder, Any?> {
        override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
            // Builds a RewardAdManager from three scope lookups; it is what this definition
            // returns, whatever the class name suggests.
            return RewardAdManager(
                context = p1.get(Context::class, null, null),
                preloadRewardAdsTorveTix = p1.get(AdLoader2::class, null, null),
                sharedPref = p1.get(RewardFlagStore::class, null, null)
            )
        }
    }

    class SharedPrefDefinition: Function2<Scope, ParametersHolder, Any?> {
        override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
            val prefs: RewardFlagStore = p1.get(RewardFlagStore::class, null, null)
            // Wraps the RewardFlagStore so feature flags are read through SharedPrefFeatureFlags.
            return SharedPrefFeatureFlags(prefs)
        }
    }

    class AllFeaturesDefinition: Function2<Scope, ParametersHolder, Any?> {
        override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
            // Needs the three feature interfaces and BeautyConfigProvider to be resolvable, so it
            // depends on the definitions that supply those types.
            return CombinedFeatureConfig(
                p1.get(VslTorveTixEnhanceFeature::class, null, null),
                p1.get(VslTorveTixExpandFeature::class, null, null),
                p1.get(VslTorveTixRemoveObjectFeature::class, null, null),
                p1.get(BeautyConfigProvider::class, null, null)
            )
        }
    }

    class BeautyFeatureDefinition: Function2<Scope, ParametersHolder, Any?> {
        override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
            // Collects eight configs and actions into one ConfigAggregator; any of these types
            // missing from the scope makes the lookup throw.
            return ConfigAggregator(
                allUiConfig = p1.get(FeatureFlags::class, null, null),
                allAction = p1.get(FeatureActions::class, null, null),
                shareAction = p1.get(FeatureNavigator::class, null, null),
                enableFeatureConfig = p1.get(FeatureFlagSource::class, null, null),
                allAdsConfig = p1.get(NativeLfoCallback::class, null, null),
                serviceConfig = p1.get(ExtraFeature::class, null, null),
                subFeatureConfig = p1.get(TorveTixFeatures::class, null, null),
                commonConfig = p1.get(BaseCommonConfig::class, null, null)
            )
        }
    }

    class DefaultConfigDefinition: Function2<Scope, ParametersHolder, Any?> {
        override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
            // single
            return TorveTixUiConfig
        }
    }

}
