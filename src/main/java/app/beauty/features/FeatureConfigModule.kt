/*
 * Registers Koin singleton definitions for the beauty features: UI configs for expand, enhance and
 * remove-object, feature flags, settings, navigation, click handling, reward ads and config
 * aggregation. Each definition is lazy, so its instance is built on first request. Its get() calls
 * then pull dependencies from the same container at that moment, not while this module is
 * assembled. Several definitions also bind a secondary interface, so one instance answers lookups
 * by either type.
 */
package app.beauty.features

import com.elrino.beauty_full.common.enhance.api.config.VslTorveTixEnhanceFeature
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceUiConfig
import com.elrino.beauty_full.common.expand.api.config.VslTorveTixExpandFeature
import com.elrino.beauty_full.common.expand.api.config.VslExpandUiConfig
import com.elrino.beauty_full.common.removeobject.api.config.VslTorveTixRemoveObjectFeature
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectUiConfig

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.source.ColorPaletteSource
import app.source.ConfigSource
import app.source.FeatureFlagSource
import config.CommonConfig
import config.ConfigAggregator
import config.ServiceConfig2
import config.api.CommonSettings
import config.api.ConfigNavigator
import config.api.SharedConfig
import app.navigation.FeatureActions
import app.navigation.FeatureNavigator
import app.torvetix.feature.AllFeatureClickHandler
import app.torvetix.feature.TorveTixNavigator
import app.torvetix.feature.TorveTixUiConfig
import app.torvetix.feature.CombinedFeatureConfig
import app.torvetix.feature.RewardAdManager
import app.torvetix.feature.SharedPrefFeatureFlags
import app.beauty.config.BeautyConfigProvider
import app.beauty.config.TorveTixFeatures
import app.enhance3.EnhanceUiConfig
import app.reward.RewardFlagStore
import ads.nativelfo.callback.NativeLfoCallback

/**
 * Works as a module-building function: invoking it on a Module adds every definition below to that
 * module and returns nothing.
 */
class FeatureConfigModule : Function1<Module, Unit> {
    override fun invoke(lazyModule: Module) {
        // expand
        lazyModule.single(
            createdAtStart = false,
        ) { VslExpandUiConfig(VslExpandUiConfigs.BeautyExpandUiConfig)  }

        // enhance
        lazyModule.single<VslEnhanceUiConfig>(
            createdAtStart = false,
        ) { EnhanceUiConfig(get<RewardFlagStore>())  }

        // remove-object
        lazyModule.single(
            createdAtStart = false,
        ) { VslRemoveObjectUiConfig(VslRemoveObjectUiConfigs.BeautyRemoveObjectUiConfig) }

        // Unlike the enhance and remove-object feature types further down, the expand feature is
        // built directly from a preset rather than through a class that takes the scope.
        lazyModule.single(
            createdAtStart = false,
        ) { VslTorveTixExpandFeature(VslTorveTixExpandFeatures.BeautyExpandFeature) }

        // get() resolves the constructor argument by its parameter type, and bind makes this same
        // instance answer FeatureFlagSource lookups as well.
        lazyModule.single(
            createdAtStart = false,
        ) { SharedPrefFeatureFlags(get()) } bind FeatureFlagSource::class

        // Same pattern: one CommonConfig instance serves requests for both CommonConfig and
        // CommonSettings.
        lazyModule.single(
            createdAtStart = false,
        ) { CommonConfig(get()) } bind CommonSettings::class

        // ConfigSource and ColorPaletteSource are separate definitions, but both return the
        // TorveTixUiConfig object, so they resolve to one instance.
        lazyModule.single<ConfigSource>(
            createdAtStart = false,
        ) { TorveTixUiConfig }

        lazyModule.single<ColorPaletteSource>(
            createdAtStart = false,
        ) { TorveTixUiConfig }

        // The TorveTixNavigator object is returned as is, not constructed; this only exposes it
        // as FeatureNavigator.
        lazyModule.single<FeatureNavigator>(
            createdAtStart = false,
        ) {
            TorveTixNavigator
        }

        lazyModule.single(
            createdAtStart = false,
        ) { AllFeatureClickHandler() }
            .bind(FeatureActions::class)

        // androidContext() needs the Android context to have been registered with the Koin
        // application at startup, or building this singleton fails.
        lazyModule.single(
            createdAtStart = false,
        ) {
            RewardAdManager(androidContext(), get())
        }.bind(NativeLfoCallback::class)

        // Bound to TorveTixFeatures, so code that asks for that interface receives this
        // CombinedFeatureConfig.
        lazyModule.single(
            createdAtStart = false,
            definition = {
                CombinedFeatureConfig(get())
            }
        ).bind(TorveTixFeatures::class)

        // Inside a definition lambda, this is the resolving Scope, which is handed to
        // SingletonFactoryInner as it is.
        lazyModule.single<VslTorveTixEnhanceFeature>(
            createdAtStart = false,
            definition = {
                SingletonFactoryInner(this)
            }
        )

        // Same scope-passing pattern, here for the remove-object feature type.
        lazyModule.single<VslTorveTixRemoveObjectFeature>(
            createdAtStart = false,
            definition = {
                SingletonFactoryInner2(this)
            }
        )

        // Registered only under its concrete type, with no extra binding.
        lazyModule.single(
            createdAtStart = false,
        ) { BeautyConfigProvider() }

        // createdAtStart is omitted here and below, so Koin's lazy default applies, which matches
        // the definitions above.
        lazyModule.single {
            ServiceConfig2(get())
        } bind SharedConfig::class

        // Both constructor arguments are resolved by their parameter types, and bind exposes the
        // instance as ConfigNavigator.
        lazyModule.single {
            ConfigAggregator(get(), get())
        } bind ConfigNavigator::class
    }
}
