/*
 * Click handler for one clothes row that moves the adapter's selection to that row's position when
 * selection is enabled.
 */
package app.home.adapter

import android.view.View
import com.elrino.facemagic.model.styleTools.ToolsClothesModel

class ClothesSelectAction(
    private val adapter: ClothesAdapter,
    private val position: Int,
    private val model: ToolsClothesModel,
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!adapter.selectedFlag) {
            return
        }
        val previous = adapter.selectedPosition
        adapter.selectedPosition = position
        // Both the old row and the new row are redrawn. The old one is skipped when nothing was
        // selected before.
        previous?.let { adapter.notifyItemChanged(it) }
        adapter.notifyItemChanged(adapter.selectedPosition!!)
        adapter.selectedClothes?.invoke(model)
    }
}
