/*
 * Runs one of two actions chosen by kind: 0 registers the four beautify font weights on a font
 * builder, and any other value reports an ad impression to a callback. configureUIConfig passes
 * kind 0 to textFont; p1 must match kind, or the cast throws ClassCastException.
 */
package app.ads4

import app.ads2.AdCallback
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseFontBuilder

class TextFontOrAdImpressionAction(
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val base = p1 as BaseFontBuilder
                base.regular(R.font.beauty_font_regular)
                base.medium(R.font.beauty_font_medium)
                base.bold(R.font.beauty_font_bold)
                base.semiBold(R.font.beauty_font_semibold)
            }

            else -> {
                val callback = p1 as AdCallback
                callback.onAdImpression()
            }
        }
    }
}
