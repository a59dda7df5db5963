package com.elrino.beauty_full.common.fitting.extension

import android.view.View
import com.applovin.impl.y3_2
import com.tbuonomo.viewpagerdotsindicator.Ooo0000o_2

// Runs one of several deferred actions on the target, selected by kind
class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 0 or 1 takes the last branch. The target must be of the type its
        // branch casts to, or a ClassCastException is thrown.
        when (kind) {
            0 -> `ViewExtKt$showWithAnimation$1`.hideAfterAnimation(target as View)
            1 -> y3_2.O0O00O00(target as y3_2)
            else -> (target as Ooo0000o_2).OoOOOo()
        }
    }
}
