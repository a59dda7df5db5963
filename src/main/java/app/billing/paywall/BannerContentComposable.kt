/*
 * Draws one paywall banner from bannerConfig and styleConfig: a remote image with a local
 * placeholder, an element built with a 0.6 value over it, the title, the subtitle and a gradient
 * button whose label comes from R.string.let_s_explore. Each element's modifier is tagged with its
 * own string ("image", "view", "title", "description", "button"). Colours and the gradient come
 * from styleConfig. Text styles come from the AppTypography that the composer returns for
 * TextStyles.defaultTypography.
 */
package app.billing.paywall

import O00OO0.O0oOO0_2
import O00OO0.oOOOo0o0_2
import app.style.AppTypography
import app.style.DpScale
import app.style.TextStyles
import com.elrino.billing.R
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import layout.oOO00OO_2

/***
 * Render the content of the banner
 */
class BannerContentComposable(
    val stateHolder: oOOOo0o0_2,
    val bannerConfig: VslBannerToolConfig,
    val styleConfig: VslStyleConfig,
) : (O0oOO0_2, Int) -> Unit {
    override fun invoke(
        composer: O0oOO0_2, changed: Int
    ) {
        // When the low two bits of changed are exactly 2 (for example changed = 6, since 6 and 3 =
        // 2) and composer.oO0oO0Ooo() returns true, only composer.Oo0Oo0o() runs and nothing below
        // is emitted; with changed = 1 or 3 the drawing branch always runs.
        if ((changed and 0x3) == 0x2 && composer.oO0oO0Ooo()) {
            composer.Oo0Oo0o()
        } else {
            // Each run of the drawing branch writes Unit into stateHolder before it emits
            // anything.
            stateHolder.setValue(Unit)
            // Called before any element, while composer.o0oo0oOo0() is called after the last one,
            // so new elements belong between these two calls.
            composer.Oo0OOoo(-1919586861)
            val config = bannerConfig
            val imageUrl = config.imageUrl
            // Shared starting modifier for the title, subtitle and button chains; the image and
            // the "view" element start from other modifiers.
            val baseModifier = androidx.compose.ui.OoOOOo_2.Ooo0000o_2.Ooo0000o
            // imageUrl is passed in unchanged, and R.drawable.bg_banner_placeholder is resolved
            // through the composer on every run and passed along with it.
            app.ui.lambdas.OoOOOo_2.OoO0o(
                imageUrl, null,
                androidx.compose.ui.layout.Ooo0000o_2.OoO0o(
                    androidx.compose.foundation.layout.oO0O00_2.OoO0o,
                    "image"
                ),
                o00o000Oo.oO0O00_2.Ooo0000o(R.drawable.bg_banner_placeholder, composer, 0),
                composer, 0x11b0, 0
            )
            // The element tagged "view" builds its modifier from DpScale.scaledPx(99), then adds a
            // colour from oo0O0oOOO0.OooOOOOo0_2 with 0.6 applied, then
            // oo0O0oOOO0.oOOOo0o0_2.Ooo0000o.
            o0000oOOO.OoOOOo_2.Ooo0000o(
                androidx.compose.ui.layout.Ooo0000o_2.OoO0o(
                    androidx.compose.foundation.Ooo0000o_2.OoO0o(
                        androidx.compose.foundation.layout.oO0O00_2.Ooo0000o(
                            androidx.compose.foundation.layout.oO0O00_2.Ooo0000o,
                            DpScale.scaledPx(99)
                        ),
                        oo0O0oOOO0.OooOOOOo0_2.OoO0o(oo0O0oOOO0.OooOOOOo0_2.OoO0o, 0.6F),
                        oo0O0oOOO0.oOOOo0o0_2.Ooo0000o
                    ),
                    "view"
                ),
                composer, 0
            )
            val bannerTitle = config.bannerTitle
            val style = styleConfig
            val primaryTextColor = style.primaryTextColor_0d7_KjU
            val typographyLocal = TextStyles.defaultTypography
            // The cast throws ClassCastException if the composer returns anything other than
            // AppTypography; the subtitle and button styles repeat the same lookup.
            val titleStyle = (composer.OOOOoooO0(typographyLocal) as AppTypography).medium.bold
            // The title and the button label both use primaryTextColor; only the subtitle uses
            // secondaryTextColor.
            oOO00OO_2.OoO0o(
                bannerTitle,
                androidx.compose.ui.layout.Ooo0000o_2.OoO0o(
                    androidx.compose.foundation.OoO0o_2.Ooo0000o(baseModifier),
                    "title"
                ),
                primaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                titleStyle, composer, 0x30, 3120, 55288
            )
            val bannerSubtitle = config.bannerSubtitle
            val secondaryTextColor = style.secondaryTextColor_0d7_KjU
            val subtitleStyle = (composer.OOOOoooO0(typographyLocal) as AppTypography).caption.regular
            // Unlike the title, the subtitle's modifier passes DpScale.scaledPx(2) as the second
            // of four float values before it is tagged "description".
            oOO00OO_2.OoO0o(
                bannerSubtitle,
                androidx.compose.ui.layout.Ooo0000o_2.OoO0o(
                    androidx.compose.foundation.layout.OO0OO00O0o_2.OOOO0O(
                        baseModifier,
                        0.0F, DpScale.scaledPx(2), 0.0F, 0.0F, 13
                    ),
                    "description"
                ),
                secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                subtitleStyle, composer, 0, 3120, 55288
            )
            // The button modifier is built first with the "button" tag, styleConfig.buttonGradient
            // and a value made from DpScale.scaledPx(100). It is then wrapped with the scaled 16
            // and 12 values, so those come after it in the chain.
            val buttonModifier = androidx.compose.foundation.Ooo0000o_2.Ooo0000o(
                androidx.compose.ui.layout.Ooo0000o_2.OoO0o(baseModifier, "button"),
                style.buttonGradient,
                OOo0O0O.OOOO0O_2.Ooo0000o(DpScale.scaledPx(100)),
                0.0F, 4
            )
            val verticalPadding = DpScale.scaledPx(12)
            val paddedButtonModifier = androidx.compose.foundation.layout.OO0OO00O0o_2.OO0OO00O0o(
                buttonModifier,
                DpScale.scaledPx(16), verticalPadding
            )
            // The label comes from the R.string.let_s_explore resource, resolved through the
            // composer, not from bannerConfig.
            oOO00OO_2.OoO0o(
                o00o000Oo.OOOO0O_2.Ooo0000o(R.string.let_s_explore, composer),
                paddedButtonModifier,
                style.primaryTextColor_0d7_KjU,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.OOOOoooO0(typographyLocal) as AppTypography).caption.bold,
                composer, 0, 0, 65528
            )
            composer.o0oo0oOo0()
        }
    }
}
