package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of one role of the billing screens, in three weights.
 */
data class WeightedStyles(val regular: TextStyle, val medium: TextStyle, val semiBold: TextStyle)

/**
 * The billing screens' typography: title, body, link, button and caption styles.
 */
data class PaywallTypography(
    val title: WeightedStyles,
    val body: WeightedStyles,
    val link: WeightedStyles,
    val button: WeightedStyles,
    val caption: WeightedStyles,
) {
    companion object {
        fun of(fontFamily: FontFamily): PaywallTypography {
            fun styles(size: Int) = WeightedStyles(
                TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = size.sp),
                TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Medium, fontSize = size.sp),
                TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.SemiBold, fontSize = size.sp),
            )
            return PaywallTypography(styles(22), styles(14), styles(12), styles(16), styles(11))
        }
    }
}

/**
 * Colors of the billing screens' package cards.
 */
data class BillingColors(val billingSelectedBorder: Color, val billingUnSelectBorder: Color)

// The paywall's own font files are not in the sources, so the named families use the system fonts.
val DefaultFontFamily: FontFamily = FontFamily.Default
val GilroyFontFamily: FontFamily = FontFamily.SansSerif
val MontserratFontFamily: FontFamily = FontFamily.SansSerif
val PlusJakartaSansFontFamily: FontFamily = FontFamily.SansSerif

val PrimaryButtonColor = Color(0xFF6A3DE8)

val LocalPaywallTypography = staticCompositionLocalOf { PaywallTypography.of(DefaultFontFamily) }
val LocalAppTypography = LocalPaywallTypography
val LocalAppColors = staticCompositionLocalOf { BillingColors(Color(0xFF6A3DE8), Color(0x33FFFFFF)) }

/**
 * Provides the paywall typography in the given font family to the content.
 */
@Composable
fun PaywallTheme(fontFamily: FontFamily, darkTheme: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalPaywallTypography provides PaywallTypography.of(fontFamily)) {
        content()
    }
}
