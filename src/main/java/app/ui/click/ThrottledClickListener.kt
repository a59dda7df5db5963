package app.ui.click

import android.view.View

/** Drops clicks that arrive sooner than [intervalMillis] after the last handled one. */
abstract class ThrottledClickListener(
    val intervalMillis: Long
) : View.OnClickListener {
    var lastClickTime = 0L

    final override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Ignores null or disabled views; rejected clicks don't move lastClickTime, so the
        // interval counts from the last handled click.
        if (v != null && v.isEnabled && (currentTime - lastClickTime >= intervalMillis)) {
            lastClickTime = currentTime
            (this as DebouncedClickListener).run { action(v) }
        }
    }
}
