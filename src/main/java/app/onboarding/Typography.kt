/*
 * Defines the typography contract of three style sets, body, title and label, plus a factory that
 * turns a weight, size and line height into a TextStyle in appFontFamily. TypographyScale supplies
 * the sets. The companion's defaultTypography builds them unscaled, while ScaledTheme builds the
 * same shape multiplied by the screen scale.
 */
package app.onboarding

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

abstract class Typography {
    abstract val bodyStyle: TitleTypography
    abstract val titleStyle: TitleTypography
    abstract val labelStyle: TitleTypography

    object TextStyleFactory {
        /**
         * Sizes arrive as plain floats and become sp here, so callers must multiply in any scale
         * beforehand; for example, 16f at scale 1.1 becomes 17.6sp.
         */
        fun createTextStyle(
            weight: FontWeight,
            fontSize: Float,
            lineHeight: Float
        ): TextStyle {
            return TextStyle(
                fontSize = fontSize.sp,
                fontWeight = weight,
                fontFamily = appFontFamily,
                lineHeight = lineHeight.sp
            )
        }
    }

    companion object {
        /**
         * Unscaled counterpart of ScaledTheme's typography, equal to it when the scale is 1. It is
         * built once, when the companion is first accessed.
         */
        val defaultTypography = TypographyScale { size, lh ->
            TitleTypography(
                bold = TextStyleFactory.createTextStyle(
                    weight = FontWeight.Bold,
                    fontSize = size,
                    lineHeight = lh
                ),
                semiBold = TextStyleFactory.createTextStyle(
                    weight = FontWeight.SemiBold,
                    fontSize = size,
                    lineHeight = lh
                ),
                medium = TextStyleFactory.createTextStyle(
                    weight = FontWeight.Medium,
                    fontSize = size,
                    lineHeight = lh
                ),
                regular = TextStyleFactory.createTextStyle(
                    weight = FontWeight.Normal,
                    fontSize = size,
                    lineHeight = lh
                ),
                special = TextStyleFactory.createTextStyle(
                    weight = FontWeight.Normal,
                    fontSize = size,
                    lineHeight = lh
                )
            )
        }
    }
}
