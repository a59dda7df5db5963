/*
 * Forwards a click only when the view is enabled and intervalMillis has passed since the last
 * forwarded click.
 */
package app.photopicker.ads

import android.view.View

abstract class DebouncedClickListener(private val intervalMillis: Long) : View.OnClickListener {
  private var lastClickTime = 0L

  abstract fun onDebouncedClick(view: View)

  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    // Rejected clicks keep the old time. With 500 ms, clicks at t, t+300 and t+600 fire only at t
    // and t+600.
    if (v == null || !v.isEnabled || currentTime - lastClickTime < intervalMillis) return
    lastClickTime = currentTime
    onDebouncedClick(v)
  }
}
