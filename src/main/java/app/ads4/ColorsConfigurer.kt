/*
 * Builder block for the beautify UI config that assigns the primary, secondary and main text
 * colors from color resources; configureUIConfig passes it to colors.
 */
package app.ads4

import com.elrino.beauty_full.common.beautify.template2.config.module.ui.builder.BeautyColorsBuilderV2

class ColorsConfigurer : Function1<BeautyColorsBuilderV2, Unit> {
    override fun invoke(builder: BeautyColorsBuilderV2) {
        builder.setTextPrimaryColor(R.color.beauty_text_primary)
        builder.setTextSecondaryColor(R.color.beauty_text_secondary)
        builder.setTextMainColor(R.color.beauty_text_main)
    }
}
