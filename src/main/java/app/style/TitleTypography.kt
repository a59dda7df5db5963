/*
 * Groups the five text styles that FontSizeLambda builds for one size.
 */
package app.style

import o0O0o0O0.Oo0Oo0o_2

data class TitleTypography(
    val bold: Oo0Oo0o_2,
    val semiBold: Oo0Oo0o_2,
    val medium: Oo0Oo0o_2,
    val regular: Oo0Oo0o_2,
    val special: Oo0Oo0o_2
)
