/*
 * Applies a typeface span over one text range per call, taking weight, style and two optional
 * settings from the run, with defaults when they are null.
 */
package app.text.spans

import OOooO.O0oOO0_2
import O00o0.O0o0oO_2
import android.graphics.Typeface
import android.text.Spannable
import h3.OOOo0oo_2
import o0O0o0O0.ooooO_2
import ooo0OOoo.O0oOoO00_2
import ooo0OOoo.OooOOOOo0_2

class TypefaceSpanApplier(
    private val spannable: Spannable,
    private val resolver: NativeAdCollectJob
) : OOOo0oo_2<ooooO_2, Int, Int, Unit> {
    override fun invoke(run: ooooO_2, start: Int, end: Int) {
        val weight = run.OOOO0O
        val style = run.OO0OO00O0o ?: OooOOOOo0_2.OOO0OOOoOO
        val smc = run.oO0O00?.Ooo0000o ?: 0
        val loadingStrategy = run.OoOOOo?.Ooo0000o ?: 1
        val owner = resolver.`this$0`
        // A result of type OoO0o_2 already holds the typeface; any other result is wrapped with
        // the owner's previous oOoOOoo value and stored back there, so later calls see it.
        val asyncType = owner.OoOOOo.Ooo0000o(weight, style, smc, loadingStrategy)
        val resolvedTypeface =
            if (asyncType !is O0oOoO00_2.OoO0o_2) {
                O0o0oO_2(asyncType, owner.oOoOOoo).also { owner.oOoOOoo = it }.OO0OO00O0o as Typeface
            } else {
                asyncType.o00o0 as Typeface
            }
        val typefaceSpan = O0oOO0_2(resolvedTypeface)
        spannable.setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
