/*
 * Groups the colors, typography, icons, animations and strings a template UI uses, as a data class
 * whose equality and copy cover all five.
 */
package com.elrino.beauty_full.common.beautify.template1.config.module.ui

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseAnimations
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseColors
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseFont
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseStrings
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseUIConfig

data class BeautyUIConfigV1(
    override val colors: BaseColors,
    override val typography: BaseFont,
    override val icons: BeautyIconsV1,
    override val animations: BaseAnimations,
    override val strings: BaseStrings
) : BaseUIConfig<BaseColors, BaseFont, BeautyIconsV1, BaseAnimations, BaseStrings>() {
}
