/*
 * Merges eight configuration and action objects into one BaseFeatureNavigator through Kotlin
 * interface delegation. Each call to a member of a listed interface is passed on to the matching
 * constructor argument. Callers can then depend on a single object.
 */
package config

import ads.nativelfo.callback.NativeLfoCallback
import app.beauty.config.TorveTixFeatures
import app.navigation.FeatureActions
import app.navigation.FeatureNavigator
import appconfig.BaseCommonConfig
import appconfig.BaseFeatureNavigator
import appconfig.ServiceConfig
import featureconfig.FeatureFlagSource
import featureconfig.UiConfig

/**
 * This compiles only if no two delegated interfaces declare the same member, because a clash would
 * need an explicit override and the class body has none.
 */
class ConfigAggregator(
    private val allUiConfig: UiConfig,
    private val allAction: FeatureActions,
    private val shareAction: FeatureNavigator,
    private val enableFeatureConfig: FeatureFlagSource,
    private val allAdsConfig: NativeLfoCallback,
    private val serviceConfig: ServiceConfig,
    private val subFeatureConfig: TorveTixFeatures,
    private val commonConfig: BaseCommonConfig,
) : BaseFeatureNavigator, UiConfig by allUiConfig, FeatureActions by allAction, FeatureNavigator by shareAction, FeatureFlagSource by enableFeatureConfig, NativeLfoCallback by allAdsConfig,
    ServiceConfig by serviceConfig , TorveTixFeatures by subFeatureConfig , BaseCommonConfig by commonConfig
