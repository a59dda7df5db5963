/*
 * Adapts a no-argument action into a view click callback that ignores the view.
 */
package app.view2

import android.view.View

class UnitClickAdapter(
    private val action: () -> Unit,
) : (View) -> Unit {
    override fun invoke(v: View) {
        action.invoke()
    }
}
