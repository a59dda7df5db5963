/*
 * Sets a view's background drawable and a click callback throttled to once per three seconds.
 */
package app.ui.click

import android.view.View
import androidx.core.content.ContextCompat

fun View.setBackgroundAndClick(backgroundRes: Int, callback: () -> Unit) {
    background = ContextCompat.getDrawable(context, backgroundRes)
    setOnClickListener(DebouncedClickListener(3000L, CallbackClickAction(callback)))
}
