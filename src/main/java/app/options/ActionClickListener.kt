/*
 * Calls owner.onAction on a tap only when the item is an EmptyImageSource; taps on other items are
 * ignored.
 */
package app.options

import android.view.View
import model3.ImageSource
import options.MediaController

internal class ActionClickListener(
    val owner: MediaController,
    val item: ImageSource,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (item is ImageSource.EmptyImageSource) {
            owner.onAction()
        }
    }
}
