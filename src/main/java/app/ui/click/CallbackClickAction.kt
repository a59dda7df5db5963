/*
 * Wraps a no-argument callback as a view action, ignoring the view.
 */
package app.ui.click

import android.view.View

class CallbackClickAction(
    val callback: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback()
    }
}
