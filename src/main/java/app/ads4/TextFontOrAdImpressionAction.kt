package app.ads4

import app.ads2.AdCallback
import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseFontBuilder

/**
 * The meaning of p1 depends on kind: 0 expects a BaseFontBuilder and any other value expects an
 * AdCallback. A mismatched argument fails the cast with ClassCastException.
 */
class TextFontOrAdImpressionAction(
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // All four font weights are set in one call, so no weight is left unset.
                val base = p1 as BaseFontBuilder
                base.regular(2131296283)
                base.medium(2131296282)
                base.bold(2131296280)
                base.semiBold(2131296284)
            }

            else -> {
                val callback = p1 as AdCallback
                callback.onAdImpression()
            }
        }
    }
}
