/*
 * Installs a DebouncedClickListener that passes each accepted click to callback.
 */
package app.photopicker.ads

import android.view.View

fun View.setDebouncedClickListener(
  intervalMillis: Long,
  callback: (View) -> Unit,
) {
  setOnClickListener(object : DebouncedClickListener(intervalMillis) {
    override fun onDebouncedClick(view: View) {
      callback(view)
    }
  })
}
