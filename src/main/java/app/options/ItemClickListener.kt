/*
 * Forwards each tap to owner.onItemClick with the stored item.
 */
package app.options

import android.view.View
import model3.ImageSource
import options.MediaController

internal class ItemClickListener(
    val owner: MediaController,
    val item: ImageSource?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A null item throws here, at click time, not at construction.
        owner.onItemClick(item!!)
    }
}
