/*
 * Holds five optional Int font settings, each null unless passed in.
 */
package com.elrino.beauty_full.common.clothes.config.modelconfig

data class VslFontsConfigModel(
    val fontBold: Int? = null,
    val fontSemiBold: Int? = null,
    val fontMedium: Int? = null,
    val fontRegular: Int? = null,
    val fontWatermark: Int? = null,
)
