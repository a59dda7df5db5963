/*
 * A click listener that drops clicks on null or disabled views, and clicks that come sooner than
 * intervalMillis after the last accepted one.
 */
package app.view2

import android.view.View

abstract class DebouncedClickListener(val intervalMillis: Long) : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // With a 600 ms interval, a click at 1000 after one at 500 is dropped (500 < 600), and
        // lastClickTime stays 500.
        if (v == null || !v.isEnabled || now - lastClickTime < intervalMillis) return
        lastClickTime = now
        onDebouncedClick(v)
    }

    protected abstract fun onDebouncedClick(v: View)
}
