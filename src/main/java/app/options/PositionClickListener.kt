/*
 * On a tap, reads the adapter's current item at the stored position and passes both to
 * onItemSelected.
 */
package app.options

import android.view.View

internal class PositionClickListener(
    val adapter: OptionAdapter,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemSelected(adapter.items[position], position)
    }
}
