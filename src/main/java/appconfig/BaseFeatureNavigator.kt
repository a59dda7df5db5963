package appconfig

import ads.nativelfo.callback.NativeLfoCallback
import app.beauty.config.TorveTixFeatures
import app.navigation.FeatureActions
import app.navigation.FeatureNavigator
import featureconfig.FeatureFlagSource
import featureconfig.UiConfig

/**
 * Everything the all-feature and share screens ask of the host, in one type.
 */
interface BaseFeatureNavigator : UiConfig, FeatureActions, FeatureNavigator, FeatureFlagSource, NativeLfoCallback,
    ServiceConfig, TorveTixFeatures, BaseCommonConfig
