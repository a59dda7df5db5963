package app.style

import O00OO0.O0oOO0_2
import O00OO0.ooO000_2
import ooo0OOoo.OOOOoooO0_2

class ComposableLambda(
    private val fontFamily: OOOOoooO0_2,
    private val enabled: Boolean,
    private val content: ooOO00O00O.Ooo0000o_2,
    private val changed: Int
) : Function2<O0oOO0_2, Int, Unit> {
    // Re-runs ProvideScaledText on recomposition, with the caller's flags plus the force bit.
    override fun invoke(composer: O0oOO0_2, unusedFlags: Int) {
        // The incoming flags are ignored; only the captured changed value, with bit 0 set, is
        // passed on.
        FontScale.ProvideScaledText(fontFamily, enabled, content, composer, ooO000_2.Ooo0000o(changed or 1))
    }
}
