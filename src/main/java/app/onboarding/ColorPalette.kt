/*
 * Holds the app's fixed colors as constants in nested singleton objects, which ThemeDefaults
 * passes by position into the light and dark CustomColorScheme values. Most entries are literal
 * colors. The container groups instead refer to shade or tone entries, so editing one of those
 * shades also changes every container color that points at it. All members are vals, so nothing
 * here changes at runtime.
 */
package app.onboarding

import androidx.compose.ui.graphics.Color

object ColorPalette {
    /**
     * Color(Long) reads each literal as 0xAARRGGBB, so the leading FF byte makes every color in
     * this palette fully opaque.
     */
    val blue = Color(0xFF15B392L)
    val pink = Color(0xFFA1BA9BL)
    val lightGray = Color(0xFFF2F3F5L)
    val black = Color(0xFF000000L)
    val white = Color(0xFFFFFFFFL)
    val offWhite = Color(0xFFFFFEFBL)
    val yellow = Color(0xFFE7C70BL)

    object BrandColors {
        val primary = Color(0xFFEAEAEAL)
        val primaryLight = Color(0xFFF75555L)
        val primaryDark = Color(0xFFF2F0CEL)

        object BrandOnColors {
            val onPrimary = Color(0xFF9E9E9EL)
        }

        object BrandContainerColors {
            /**
             * BrandPrimaryShades is declared further down, but it is a separate object that is
             * initialized on first access, so this forward reference gets its values.
             */
            val container = BrandPrimaryShades.shade50
            val onContainer = BrandPrimaryShades.shade300
            val surface = BrandPrimaryShades.shade100
            val onSurface = BrandPrimaryShades.shade200
            val outline = Color(0xFFF53F3FL)
        }
        val primaryContainer = Color(0xFF9DB2CEL)

        // darkColors passes shade500 down to shade50 into consecutive constructor slots and uses
        // shade100 for two of them.
        object BrandPrimaryShades {
            val shade50 = Color(0xFF141414L)
            val shade100 = Color(0xFF202020L)
            val shade200 = Color(0xFF303030L)
            val shade300 = Color(0xFF434343L)
            val shade350 = Color(0xFF2E2E2EL)
            val shade400 = Color(0xFF848890L)
            val shade500 = Color(0xFFEDEAEAL)
        }
    }

    object AccentColors {
        val background = Color(0xFFFAFAFAL)
        val surface = Color(0xFFFFFFFFL)
        val onPrimary = Color(0xFFFFFFFFL)
        val onSecondary = Color(0xFF000000L)
        val onBackground = Color(0xFF000000L)
        val onSurface = Color(0xFF000000L)
        val onError = Color(0xFFFFFFFFL)
        val accent = Color(0xFF9DB2CEL)
        val accentLight = Color(0xFFEAEAEAL)
        val accentContainer = Color(0xFFF75555L)
        val accentDark = Color(0xFFF2F0CEL)

        /**
         * lightColors passes accentTone10 through accentTone70 into consecutive slots in ascending
         * order, the counterpart of the descending shades used by darkColors.
         */
        object AccentTones {
            val accentTone10 = Color(0xFFF1F1F1L)
            val accentTone20 = Color(0xFFF7F7F7L)
            val accentTone30 = Color(0xFFEAEAEAL)
            val accentTone40 = Color(0xFFB0B1B2L)
            val accentTone50 = Color(0xFF797C80L)
            val accentTone60 = Color(0xFF1D1D21L)
            val accentTone70 = Color(0xFF131318L)
        }

        object AccentOnColors {
            val onAccent = Color(0xFF9E9E9EL)
        }

        object AccentContainerColors {
            /**
             * These aliases fill the first four custom slots of the light scheme, as
             * BrandContainerColors does for the dark one.
             */
            val accentSurface = AccentTones.accentTone70
            val onAccentSurface = AccentTones.accentTone30
            val accentOutline = AccentTones.accentTone50
            val onAccentOutline = AccentTones.accentTone40
            val accentVariant = Color(0xFFF53F3FL)
        }
    }

    object NeutralColors {
        val neutralDark = Color(0xFF2997C5L)
        val neutralMid = Color(0xFFF9C123L)
        val neutralLight = Color(0xFF15B392L)
        val neutralSoft = Color(0xFFAD6340L)
        val neutralPale = Color(0xFFF7F7F7L)
    }

    object ErrorColors {
        val errorRed = Color(0xFFB66DCFL)
        val errorPale = Color(0xFFF796A3L)
    }
}
