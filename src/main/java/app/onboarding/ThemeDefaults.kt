/*
 * Builds the light and dark color schemes from ColorPalette and installs one of them through
 * composition locals, together with typography scaled to screen width and the scale factor.
 * ScaledTheme computes the scale from the configuration width and stores it in the global
 * screenScale so Number.scale can read it outside composition. It then builds the typography from
 * that scale. Content below the theme reads localColors, LocalTypography and localScale, while
 * Material components read the MaterialTheme color scheme taken from the same choice.
 */
package app.onboarding

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight

/**
 * Light scheme: a Material lightColorScheme followed by custom colors passed by position, so their
 * order must match CustomColorScheme's parameter order. The slots are filled from the accent
 * palette.
 */
val colors = CustomColorScheme(
    lightColorScheme(
        primary = ColorPalette.black,
        secondary = ColorPalette.lightGray,
        background = ColorPalette.offWhite,
        surface = ColorPalette.white,
        error = ColorPalette.AccentColors.AccentContainerColors.accentVariant
    ),
    ColorPalette.AccentColors.AccentContainerColors.accentSurface,
    ColorPalette.AccentColors.AccentContainerColors.onAccentSurface,
    ColorPalette.AccentColors.AccentContainerColors.accentOutline,
    ColorPalette.AccentColors.AccentContainerColors.onAccentOutline,
    ColorPalette.AccentColors.accentLight,
    ColorPalette.AccentColors.AccentTones.accentTone10,
    ColorPalette.AccentColors.AccentTones.accentTone20,
    ColorPalette.AccentColors.AccentTones.accentTone30,
    ColorPalette.AccentColors.AccentTones.accentTone40,
    ColorPalette.AccentColors.AccentTones.accentTone50,
    ColorPalette.AccentColors.AccentTones.accentTone60,
    ColorPalette.AccentColors.AccentTones.accentTone70,
    ColorPalette.blue,
    ColorPalette.lightGray,
    ColorPalette.AccentColors.AccentOnColors.onAccent,
    ColorPalette.AccentColors.accentContainer,
    ColorPalette.AccentColors.accentDark,
    ColorPalette.yellow,
    ColorPalette.NeutralColors.neutralPale,
    ColorPalette.AccentColors.accent,
    ColorPalette.NeutralColors.neutralDark,
    ColorPalette.NeutralColors.neutralMid,
    ColorPalette.NeutralColors.neutralLight,
    ColorPalette.NeutralColors.neutralSoft,
    ColorPalette.ErrorColors.errorRed,
    ColorPalette.ErrorColors.errorPale
)

/**
 * Dark scheme: same slot layout, filled from the brand palette. Its explicit primary, secondary,
 * background and surface are the same entries as the light scheme's, and its error color has the
 * same value, so only fields left to darkColorScheme's defaults differ.
 */
val darkColors = CustomColorScheme(
    darkColorScheme(
        primary = ColorPalette.black,
        secondary = ColorPalette.lightGray,
        background = ColorPalette.offWhite,
        surface = ColorPalette.white,
        error = ColorPalette.BrandColors.BrandContainerColors.outline
    ),
    ColorPalette.BrandColors.BrandContainerColors.container,
    ColorPalette.BrandColors.BrandContainerColors.onContainer,
    ColorPalette.BrandColors.BrandContainerColors.surface,
    ColorPalette.BrandColors.BrandContainerColors.onSurface,
    ColorPalette.BrandColors.primary,
    ColorPalette.BrandColors.BrandPrimaryShades.shade500,
    ColorPalette.BrandColors.BrandPrimaryShades.shade400,
    ColorPalette.BrandColors.BrandPrimaryShades.shade300,
    ColorPalette.BrandColors.BrandPrimaryShades.shade200,
    ColorPalette.BrandColors.BrandPrimaryShades.shade100,
    ColorPalette.BrandColors.BrandPrimaryShades.shade100,
    ColorPalette.BrandColors.BrandPrimaryShades.shade50,
    ColorPalette.blue,
    ColorPalette.lightGray,
    ColorPalette.BrandColors.BrandOnColors.onPrimary,
    ColorPalette.BrandColors.primaryLight,
    ColorPalette.BrandColors.primaryDark,
    ColorPalette.yellow,
    ColorPalette.NeutralColors.neutralPale,
    ColorPalette.BrandColors.primaryContainer,
    ColorPalette.NeutralColors.neutralDark,
    ColorPalette.NeutralColors.neutralMid,
    ColorPalette.NeutralColors.neutralLight,
    ColorPalette.NeutralColors.neutralSoft,
    ColorPalette.ErrorColors.errorRed,
    ColorPalette.ErrorColors.errorPale
)

/**
 * Static local that defaults to the light colors, so reads outside ScaledTheme still get a scheme.
 * Providing a new value recomposes the whole provided subtree, not only the readers.
 */
val localColors = staticCompositionLocalOf { colors }

// Scale factor of the current screen width relative to a 360dp-wide screen
var screenScale = 1f

/**
 * screenScale stays 1 until this composes for the first time, so Number.scale evaluated before
 * that returns unscaled values.
 */
@Composable
fun ScaledTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    // darkTheme selects the dark colors; otherwise the light colors are applied
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Keyed on width, so the global is rewritten only when the width changes, for example on
    // rotation. A width of 411dp gives 411 / 360 ≈ 1.142, and 360dp gives exactly 1.
    val scale = remember(screenWidthDp) {
        screenScale = screenWidthDp / 360f
        screenScale
    }
    val context = LocalContext.current
    // Rebuilt when the context or the scale changes. Each TypographyScale size is multiplied by
    // scale, so body 18/26 at scale 1.2 becomes 21.6sp on a 31.2sp line height. special is built
    // exactly like regular, with Normal weight.
    val scaledTypography = remember(context, scale) {
        TypographyScale { size, lh ->
            TitleTypography(
                bold = Typography.TextStyleFactory.createTextStyle(
                    weight = FontWeight.Bold,
                    fontSize = size * scale,
                    lineHeight = lh * scale
                ),
                semiBold = Typography.TextStyleFactory.createTextStyle(
                    weight = FontWeight.SemiBold,
                    fontSize = size * scale,
                    lineHeight = lh * scale
                ),
                medium = Typography.TextStyleFactory.createTextStyle(
                    weight = FontWeight.Medium,
                    fontSize = size * scale,
                    lineHeight = lh * scale
                ),
                regular = Typography.TextStyleFactory.createTextStyle(
                    weight = FontWeight.Normal,
                    fontSize = size * scale,
                    lineHeight = lh * scale
                ),
                special = Typography.TextStyleFactory.createTextStyle(
                    weight = FontWeight.Normal,
                    fontSize = size * scale,
                    lineHeight = lh * scale
                )
            )
        }
    }
    // Colors, typography and scale are provided outside MaterialTheme so content sees all of them.
    // MaterialTheme gets the material part of the same chosen scheme, which keeps Material
    // components and custom readers in step.
    CompositionLocalProvider(
        localColors provides if (darkTheme) darkColors else colors,
        LocalTypography provides scaledTypography,
        localScale provides scale,
        content = {
            MaterialTheme(
                colorScheme = (if (darkTheme) darkColors else colors).material,
                content = content
            )
        }
    )
}
