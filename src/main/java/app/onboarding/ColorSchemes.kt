/*
 * Builds text styles whose font size and line height are both multiplied by one scale factor, each
 * style sharing the four-entry iconColors list that pairs resource IDs with weights, and keeps a
 * lazily created default from SchemeProvider(0).
 */
package app.onboarding

import o0000o.O0O00O00_2
import o0O0o0O0.Oo0Oo0o_2
import ooo0OOoo.OOOOoooO0_2
import ooo0OOoo.OooOOOOo0_2
import ooo0OOoo.oO00o_2
import ooo0OOoo.ooO00o_2

object ColorSchemes {
    @JvmStatic
    fun createTextStyle(scale: Float, fontWeight: OooOOOOo0_2, fontSize: Float, lineHeight: Float): Oo0Oo0o_2 {
        // Both values are packed with the same unit type.
        val fontSizeUnit = O0O00O00_2.oO0O00(4294967296L, fontSize * scale)
        val lineHeightUnit = O0O00O00_2.oO0O00(4294967296L, scale * lineHeight)
        // Scaling happens before packing, so scale 1.5 with fontSize 12 packs 18.
        return Oo0Oo0o_2(fontSizeUnit, fontWeight, iconColors, lineHeightUnit, 16646105)
    }

    @JvmField
    val iconColors: OOOOoooO0_2 = oO00o_2.Ooo0000o(
        ooO00o_2.Ooo0000o(2131296305, OooOOOOo0_2.O00O00Oooo),
        ooO00o_2.Ooo0000o(2131296308, OooOOOOo0_2.oO00o),
        ooO00o_2.Ooo0000o(2131296306, OooOOOOo0_2.O0O00O00),
        ooO00o_2.Ooo0000o(2131296307, OooOOOOo0_2.OOO0OOOoOO),
    )

    @JvmField
    val lazyDefaults: Lazy<Any> = lazy(SchemeProvider(0))
}
