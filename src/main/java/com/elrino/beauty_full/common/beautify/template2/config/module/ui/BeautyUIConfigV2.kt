/*
 * Bundles the V2 colors, icons and strings with the base typography and animations into one
 * config.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ui

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseAnimations
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseFont
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseUIConfig

/**
 * The overrides are typed as the V2 classes, so code holding this config reaches textShare,
 * iconBackToHome or appLink without casting.
 */
data class BeautyUIConfigV2(
    override val colors: BeautyColorsV2,
    override val typography: BaseFont,
    override val icons: BeautyIconsV2,
    override val animations: BaseAnimations,
    override val strings: BeautyStringsV2
) : BaseUIConfig<
        BeautyColorsV2,
        BaseFont,
        BeautyIconsV2,
        BaseAnimations,
        BeautyStringsV2>()
