/*
 * Packs four unrelated deferred actions into one Runnable, chosen by an integer kind fixed at
 * construction; run() casts the stored payload to the type that kind expects and calls into it.
 * Kinds 0, 1 and 2 each forward to a single call. Any other kind brings a dots indicator's dot
 * list in line with the count of oO00o, applies the size OOOo0oo to every dot, and may re-attach a
 * scroll listener.
 */
package app.text

import androidx.camera.core.impl.OOo0o0oO0_2
import com.adjust.sdk.ActivityHandler
import com.applovin.impl.y3_2
import com.tbuonomo.viewpagerdotsindicator.Ooo0000o_2
import dots.applyDotSize

class DispatchRunnable : Runnable {
    private val kind: Int
    private val payload: Any

    /**
     * The source argument is never stored, and this constructor always yields kind 0, so callback
     * must be the type that branch 0 casts to.
     */
    constructor(callback: OOo0o0oO0_2.OO0OO00O0o_2, source: OOo0o0oO0_2) {
        kind = 0
        this.payload = callback
    }

    /**
     * kind must agree with payload's runtime type or run() throws ClassCastException; any kind
     * other than 0, 1 or 2 falls to the dots branch.
     */
    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> (payload as OOo0o0oO0_2.OO0OO00O0o_2).Ooo0000o()
            1 -> ActivityHandler.O0OooOOO0(payload as ActivityHandler)
            2 -> y3_2.oO0oO0Ooo(payload as y3_2)
            else -> {
                val dotsIndicator = payload as Ooo0000o_2
                // Example: with 3 dots and a count of 5, Ooo0000o runs twice (i = 0, 1); with 6
                // dots and a count of 5, o0OOo runs once; equal sizes skip both loops. oO00o must
                // be non-null here or !! throws.
                if (dotsIndicator.o00o0.size < dotsIndicator.oO00o!!.count) {
                    for (i in 0 until dotsIndicator.oO00o!!.count - dotsIndicator.o00o0.size) {
                        dotsIndicator.Ooo0000o(i)
                    }
                } else if (dotsIndicator.o00o0.size > dotsIndicator.oO00o!!.count) {
                    for (i in 0 until dotsIndicator.o00o0.size - dotsIndicator.oO00o!!.count) {
                        dotsIndicator.o0OOo()
                    }
                }
                dotsIndicator.OOOO0O()
                for (i in dotsIndicator.o00o0) {
                    applyDotSize(dotsIndicator.OOOo0oo.toInt(), i)
                }

                // Only when oO00o reports true is a fresh listener built, attached and fed
                // onScrolled with offset 0 and the value of OoO0o().
                if (dotsIndicator.oO00o!!.oO0O00()) {
                    dotsIndicator.oO00o!!.OoOOOo()
                    val listener = dotsIndicator.OO0OO00O0o()
                    dotsIndicator.oO00o!!.Ooo0000o(listener)
                    listener.onScrolled(0f, dotsIndicator.oO00o!!.OoO0o())
                }
            }
        }
    }
}
