/*
 * Registers the beauty module's Koin declarations when BeautyModule.module runs this on a Module:
 * the three feature UI configs, the feature objects that read them from the scope, and the common,
 * service, flag and navigator bindings. Each single is built once, on its first request, so the
 * order of declarations does not decide the order of building; a binding only needs its
 * dependencies in the container by the time it is first resolved.
 */
package app.beauty.features

import app.actions.AllFeatureAdsController
import app.beauty.config.BeautyConfigProvider
import app.beauty.config.TorveTixFeatures
import app.config.impl.ExpandUiConfigImpl
import app.core.FeatureNavigator as HostNavigator
import app.navigation.FeatureNavigator
import app.torvetix.feature.TorveTixNavigator
import appconfig.BaseFeatureNavigator
import featureconfig.FeatureFlagSource
import utils.mediastore.MediaStoreHelper
import app.enhance3.EnhanceUiConfig
import app.reward.RewardFlagStore
import appconfig.BaseCommonConfig
import appconfig.ServiceConfig
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceUiConfig
import com.elrino.beauty_full.common.enhance.api.config.VslTorveTixEnhanceFeature
import com.elrino.beauty_full.common.expand.api.config.VslExpandUiConfig
import com.elrino.beauty_full.common.expand.api.config.VslTorveTixExpandFeature
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectUiConfig
import com.elrino.beauty_full.common.removeobject.api.config.VslTorveTixRemoveObjectFeature
import common.CommonConfig
import featureconfig.UiConfig
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import removeobject.RemoveObjectUiConfig

/**
 * The body of BeautyModule.module: the UI configs of expand, enhance and remove-object, the three
 * feature objects built from them (BeautyModule's *FeatureImpl), their common values, the service
 * values and the default UI config.
 */
class BeautyModuleDeclaration : (Module) -> Unit {
    /**
     * The definition objects below are cast to Koin's Definition type without a check, so a wrong
     * return type would show up only when that binding is first resolved.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        module.single<VslExpandUiConfig> { ExpandUiConfigImpl(get<RewardFlagStore>()) }
        module.single<VslEnhanceUiConfig> { EnhanceUiConfig(get<RewardFlagStore>()) }
        // sharedPrefs is filled from the container after construction rather than passed to the
        // constructor.
        module.single<VslRemoveObjectUiConfig> { RemoveObjectUiConfig().apply { sharedPrefs = get() } }

        // Each feature gets the Koin scope, not its configs, so it can resolve the UI configs
        // above when it needs them.
        module.single<VslTorveTixExpandFeature> { BeautyModule.ExpandFeatureImpl(this) }
        module.single<VslTorveTixEnhanceFeature> { BeautyModule.EnhanceFeatureImpl(this) }
        module.single<VslTorveTixRemoveObjectFeature> { BeautyModule.RemoveObjectFeatureImpl(this) }

        // BaseCommonConfig is resolved from the container, where the host navigator is served
        // under that type.
        module.single<CommonConfig> { HostCommonConfig(get<BaseCommonConfig>()) }
        module.single<ServiceConfig>(definition = BeautyModule.EnhanceDefinition() as Definition<ServiceConfig>)
        module.single<UiConfig>(definition = BeautyModule.DefaultConfigDefinition() as Definition<UiConfig>)

        // the all-feature and share screens: the host's settings joined in one navigator, the
        // share-screen clicks, the gallery writer and the download reward ads
        module.single<FeatureNavigator> { TorveTixNavigator }
        module.single<FeatureFlagSource>(definition = BeautyModule.SharedPrefDefinition() as Definition<FeatureFlagSource>)
        // No new object is built: the host navigator itself is served as the config provider.
        module.single<BeautyConfigProvider> { get<HostNavigator>() }
        module.single<TorveTixFeatures>(definition = BeautyModule.AllFeaturesDefinition() as Definition<TorveTixFeatures>)
        module.single<BaseFeatureNavigator>(definition = BeautyModule.BeautyFeatureDefinition() as Definition<BaseFeatureNavigator>)
        // Both constructor arguments are resolved by their parameter types.
        module.single { MediaStoreHelper(get(), get()) }
        module.single { AllFeatureAdsController(get(), get()) }
    }

    /**
     * The host's common settings as the beauty module reads them.
     */
    private class HostCommonConfig(private val base: BaseCommonConfig) : CommonConfig {
        /**
         * Every getter reads the base on each access, so a changed language or name shows without
         * rebuilding this single.
         */
        override val appId: String get() = base.shortAppName
        override val termsUrl: String get() = "https://app.example/terms-of-service"
        override val privacyUrl: String get() = "https://app.example/privacy-policy"
        override val supportEmail: String get() = base.contactEmail
        override val appName: Int get() = base.appName
        override val language: String get() = base.language
        override val languageCode: String get() = base.languageCode
    }
}
