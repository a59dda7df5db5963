/*
 * Adds size and color spans to a range of a Spannable, each with SPAN_EXCLUSIVE_EXCLUSIVE so text
 * typed at either boundary stays outside the span.
 */
package app.text.spans

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import o0000o.OO0OO00O0o_2
import o0000o.OOO0OOOoOO_2
import o0000o.oO00o_2
import app.base3.OO0OO00O0o_2 as BaseSizeConverter
import oo0O0oOOO0.OooOooO_2

object SpanStyleUtils {

    fun applySizeSpan(spannable: Spannable, fontSize: Long, base: OO0OO00O0o_2, start: Int, end: Int) {
        // The size type decides the branch; a type matching neither value below adds no span.
        val sizeType = OOO0OOOoOO_2.OoO0o(fontSize)
        when {
            // absolute size
            oO00o_2.Ooo0000o(sizeType, 4294967296L) -> {
                // fontSize is converted through base and then to pixels, since AbsoluteSizeSpan
                // with dip false treats its value as pixels.
                val sizePx = BaseSizeConverter.OoO0o(base.OOOo0Oo(fontSize))
                spannable.setSpan(AbsoluteSizeSpan(sizePx, false), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // size relative to the surrounding text
            oO00o_2.Ooo0000o(sizeType, 8589934592L) -> {
                // RelativeSizeSpan scales the surrounding text size by the proportion taken from
                // fontSize.
                spannable.setSpan(RelativeSizeSpan(OOO0OOOoOO_2.OO0OO00O0o(fontSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            else -> Unit
        }
    }

    fun applyColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
        // 16L marks a colour that is not set
        if (color == 16L) return
        spannable.setSpan(ForegroundColorSpan(OooOooO_2.oO0oO0Ooo(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
