/*
 * Handles a tap on a style category in ClothesActivity. It clears the style adapter's highlight,
 * refills the adapter's list with that category's items, and passes the lowercased category to the
 * view model, which filters styleListFlow and the generation lookup by it.
 */
package app.ui.action

import androidx.recyclerview.widget.RecyclerView
import com.elrino.facemagic.model.styleTools.ToolsClothesModel
import com.elrino.facemagic.ui.clothes.ClothesActivity

/**
 * Xử lý sự kiện khi người dùng chọn một công cụ (style tool)
 */
class ToolsSelectedHandler(
    private val activity: ClothesActivity
) : Function1<ToolsClothesModel, Unit> {

    override fun invoke(selectedTool: ToolsClothesModel) {
        activity.apply {

            styleAdapter.apply {
                val previousPos = styleAdapter.selectedPosition
                // Only a real previous selection is redrawn; NO_POSITION means nothing was
                // highlighted.
                if (previousPos != RecyclerView.NO_POSITION) {
                    styleAdapter.selectedPosition = RecyclerView.NO_POSITION
                    notifyItemChanged(previousPos)
                }
            }
            styleAdapter.apply {
                styleList.clear()
                styleList.addAll(selectedTool.items)
                notifyDataSetChanged()
            }
            viewModel.onStyleSelectedChanged(selectedTool.category.lowercase())
        }
    }
}
