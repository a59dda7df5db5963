package app.torvetix.api

import featureconfig.UiConfig

/**
 * Keeps the UiConfig defaults; subclasses override what they change.
 */
abstract class UiConfigBase : UiConfig
