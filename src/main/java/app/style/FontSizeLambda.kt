/*
 * Builds a TitleTypography of five text styles that share one font size and font family. invoke
 * passes both of its Float arguments to every TextStyles.createTextStyle call, and the calls
 * differ only in the OooOOOOo0_2 constant.
 */
package app.style

import ooo0OOoo.OOOOoooO0_2
import ooo0OOoo.OooOOOOo0_2

class FontSizeLambda(
    private val fontSize: Float,
    private val fontFamily: OOOOoooO0_2
) : Function2<Float, Float, TitleTypography> {
    /**
     * sp and sp2 are forwarded unchanged, in that order, after the font size and constant.
     */
    override fun invoke(sp: Float, sp2: Float): TitleTypography {
        // regular and special are built from identical arguments, both using OOO0OOOoOO.
        return TitleTypography(
            bold = TextStyles.createTextStyle(fontSize, OooOOOOo0_2.O00O00Oooo, sp, sp2, fontFamily),
            semiBold = TextStyles.createTextStyle(
                fontSize,
                OooOOOOo0_2.oO00o,
                sp,
                sp2,
                fontFamily
            ),
            medium = TextStyles.createTextStyle(fontSize, OooOOOOo0_2.O0O00O00, sp, sp2, fontFamily),
            regular = TextStyles.createTextStyle(fontSize, OooOOOOo0_2.OOO0OOOoOO, sp, sp2, fontFamily),
            special = TextStyles.createTextStyle(fontSize, OooOOOOo0_2.OOO0OOOoOO, sp, sp2, fontFamily)
        )
    }
}
