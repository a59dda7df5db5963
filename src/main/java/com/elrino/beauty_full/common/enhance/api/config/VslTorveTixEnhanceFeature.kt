/*
 * Combines the UI and ads configuration into the single object passed at initialization.
 */
package com.elrino.beauty_full.common.enhance.api.config

interface VslTorveTixEnhanceFeature : VslEnhanceUiConfig, VslEnhanceAdsConfig
