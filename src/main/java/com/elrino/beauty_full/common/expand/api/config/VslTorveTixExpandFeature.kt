package com.elrino.beauty_full.common.expand.api.config

/**
 * Feature-scoped config interface composing the Ads and UI configurations
 * of the Expand module.
 */
interface VslTorveTixExpandFeature :
    VslExpandAdsConfig,
    VslExpandUiConfig
