/*
 * Gathers the clothes feature's configuration sections, including ads and the shared common module
 * config, into one immutable data class value with value-based equality and copy.
 */
package com.elrino.beauty_full.common.clothes.config.modelconfig

import appconfig.BaseCommonConfig as CommonConfig

data class VslClothesConfigModel constructor(
    val fonts: VslFontsConfigModel,
    val icons: VslIconsConfigModel,
    val strings: VslStringsConfigModel,
    val stringsDialog: VslStringConfigDialogModel,
    val pickPhoto: VslConfigPickPhotoModel,
    val actionConfig: VslActionConfigModel,
    val adsConfig: VslAdsConfigModel,
    val moduleConfigModel: CommonConfig
)
