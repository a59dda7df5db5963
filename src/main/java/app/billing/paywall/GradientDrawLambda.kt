/*
 * Draw callback that builds a gradient of gradientColors spanning two points, both with first
 * coordinate 0, and hands it to O0oOoOo00o.OoOOOo_2.ooO0OO0 on the receiver.
 */
package app.billing.paywall

import oo0O0oOOO0.o0OOo0o0_2

class GradientDrawLambda(
    val gradientColors: List<*>,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // The receiver must be an O0oOoOo00o.OO0OO00O0o_2, or the cast throws ClassCastException.
        val drawScope = receiver as O0oOoOo00o.OO0OO00O0o_2
        drawScope.o00oo()
        // startY is 0.4 times the value derived from drawScope.oOOOO(), and endY is the full
        // value: a value of 500 gives 200 to 500.
        val startY = O00oOO00.o00o0_2.OoO0o(drawScope.oOOOO()) * 0.4F
        val endY = O00oOO00.o00o0_2.OoO0o(drawScope.oOOOO())
        val start = O00oOO00.OOOO0O_2.Ooo0000o(0.0F, startY)
        val end = O00oOO00.OOOO0O_2.Ooo0000o(0.0F, endY)
        O0oOoOo00o.OoOOOo_2.ooO0OO0(
            drawScope,
            o0OOo0o0_2(gradientColors, start, end, 0),
            0L, 0L, 0.0F, null, 126
        )
    }
}
