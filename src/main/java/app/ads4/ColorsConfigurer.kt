package app.ads4

import com.elrino.beauty_full.common.beautify.template2.config.module.ui.builder.BeautyColorsBuilderV2

/**
 * Passed to colors(). It sets the three text colours together and does not set any other colours.
 */
class ColorsConfigurer : Function1<BeautyColorsBuilderV2, Unit> {
    override fun invoke(builder: BeautyColorsBuilderV2) {
        builder.setTextPrimaryColor(2131099708)
        builder.setTextSecondaryColor(2131099709)
        builder.setTextMainColor(2131099707)
    }
}
