/*
 * Holds five text styles for one type size, one per weight name.
 */
package app.onboarding

import androidx.compose.ui.text.TextStyle

data class TitleTypography(
    val bold: TextStyle,
    val semiBold: TextStyle,
    val medium: TextStyle,
    val regular: TextStyle,
    val special: TextStyle
)
