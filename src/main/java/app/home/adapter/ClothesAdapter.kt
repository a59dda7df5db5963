/*
 * Shows clothes category tabs in a RecyclerView with at most one tab marked as selected. Each bind
 * picks an icon and a title from the model's category string. It paints the title with the
 * selected or unselected gradient and sets the icon's selected state by comparing the row position
 * with selectedPosition. It then attaches a debounced ClothesSelectAction that carries this
 * adapter, the position and the model.
 */
package app.home.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.helper.applyGradient
import app.ui.action.ToolsSelectedHandler
import app.ui.binding.ItemLinearBinding
import app.view2.setDebouncedClickListener
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ViewHolderUtils
import com.elrino.facemagic.R
import com.elrino.facemagic.model.styleTools.ToolsClothesModel

class ClothesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<ToolsClothesModel>()
    /**
     * Starts at 0, so the first tab shows as selected before any tap; null means no tab is
     * selected.
     */
    var selectedPosition: Int? = 0
    var selectedFlag: Boolean = true
    /** The same flag under the name the clothes screen uses: taps are ignored while it is false. */
    var selectable: Boolean by this::selectedFlag
    var selectedClothes: ToolsSelectedHandler? = null

    /**
     * Created on first use and shared by every row; both entries carry the same color.
     */
    val selectedColors by lazy {
        intArrayOf("#FEF3FA".toColorInt(), "#FEF3FA".toColorInt())
    }

    val unselectedColors by lazy {
        intArrayOf("#000000".toColorInt(), "#000000".toColorInt())
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ViewHolderUtils.inflate(parent, R.layout.item_clothes_tab, parent, false)
        // ID reported when a required child view is absent
        var missingId = R.id.icon_view
        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon_view)
        if (iconView != null) {
            missingId = R.id.txt_tool_title
            val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_tool_title)
            if (titleView != null) {
                val binding = ItemLinearBinding(view as LinearLayout, iconView, titleView)
                return ClothesViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ClothesViewHolder
        // Indexes directly instead of using getOrNull, so a position outside items throws
        // IndexOutOfBoundsException.
        val clothesModel = items[position]
        with(viewHolder.binding) {
            // Matching is exact and case-sensitive, so "hair" or any unknown category gets
            // ic_clothing.
            iconView.setImageResource(
                when (clothesModel.category) {
                    "Jacket" -> R.drawable.ic_jacket
                    "Bottom" -> R.drawable.ic_bottom
                    "Top" -> R.drawable.ic_tops
                    "Hair" -> R.drawable.ic_hair
                    else -> R.drawable.ic_clothing
                }
            )

            //Setup select/deselect  view
            val selectedIcon = iconView
            val selectedText = titleView
            // Example: with selectedPosition 2, row 2 gets selectedColors and isSelected true, and
            // every other row gets the unselected look. A change to selectedPosition shows only
            // after the affected rows are rebound.
            if (selectedPosition == null || selectedPosition != position) {
                selectedText.applyGradient(unselectedColors)
                selectedIcon.isSelected = false
            } else {
                selectedText.applyGradient(selectedColors)
                selectedIcon.isSelected = true
            }

            // Hair is the only category whose title differs from its raw string; it is shown as
            // "Hair Style".
            if (clothesModel.category == "Hair") titleView.text =
                clothesModel.category + " Style" else titleView.text = clothesModel.category
            // The position passed is the one captured at bind time.
            rootLayout.setDebouncedClickListener(
                ClothesSelectAction(
                    adapter = this@ClothesAdapter,
                    position = position,
                    model = clothesModel
                )
            )
        }
    }

    inner class ClothesViewHolder(
        val binding: ItemLinearBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout)
}
