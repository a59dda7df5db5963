/*
 * Runs one of two deferred actions chosen by kind: it either collapses the expanded action view of
 * a Toolbar, or it pushes ON_PAUSE and ON_STOP into the lifecycle of a ProcessLifecycleOwner.
 */
package runnables

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

class ToolbarCollapseTask(
    val target: Any,
    val kind: Int // 0 = collapse the expanded action view, else dispatch pending pause and stop
) : Runnable {
    override fun run() {
        if (kind == 0) {
            val toolbar = target as Toolbar
            val info = toolbar.oOO00
            val menuItem = info?.O0oOO0
            menuItem?.collapseActionView()
            return
        }

        val owner = target as ProcessLifecycleOwner
        if (owner.O0oOO0 == 0) {
            owner.O0o0oO = true
            owner.O0O00O00.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        // The check on O0o0oO, which the block above sets, lets a single run go from pause
        // straight to stop, in that order.
        if (owner.o00o0 == 0 && owner.O0o0oO) {
            owner.O0O00O00.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.OOOo0oo = true
        }
    }
}
