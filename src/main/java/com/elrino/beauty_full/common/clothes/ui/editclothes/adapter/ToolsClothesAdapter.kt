/*
 * Shows a row of clothing-category tool items, each an icon and a title, and keeps one item
 * highlighted by its position. setDataAdapter replaces the whole list. Each view holder binds its
 * model, picks an icon by category, and colors the text and icon as selected or not. When
 * enableItem is true, a tap moves the selection, redraws the old and new rows, and then passes the
 * model to onItemClicked. The title font comes from the shared clothes config, which is read on
 * the first bind.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getColorStateList
import androidx.databinding.DataBindingUtil
import com.elrino.beauty_full.common.clothes.R
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.clothes.VslClothesManager
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslClothesConfigModel
import com.elrino.beauty_full.common.clothes.extension.setFont
import com.elrino.beauty_full.common.clothes.extension.singleClickListener
import com.elrino.beauty_full.common.clothes.model.clothes.ToolsClothesModel

class ToolsClothesAdapter : RecyclerView.Adapter<ToolsClothesAdapter.ToolsClothesViewHolder>() {
    /**
     * This is lazy, so the shared config is fetched on the first bind rather than when the adapter
     * is built.
     */
    private val uiConfig: VslClothesConfigModel by lazy { VslClothesManager.config }
    private val toolsClothesModels: MutableList<ToolsClothesModel> = mutableListOf()
    var onItemClicked: ((ToolsClothesModel) -> Unit)? = null
    /**
     * Holds the position of the highlighted row. It starts at 0, so the first item shows as
     * chosen, and null highlights no row.
     */
    var itemSelectedPosition: Int? = 0
    /**
     * When this is false, taps are ignored and the selection stays where it is.
     */
    var enableItem = true


    override fun getItemCount(): Int {
        return toolsClothesModels.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show here. Every row is then redrawn.
     */
    fun setDataAdapter(data: List<ToolsClothesModel>) {
        toolsClothesModels.clear()
        toolsClothesModels.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ToolsClothesViewHolder, position: Int) {
        holder.onBind(toolsClothesModels[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsClothesViewHolder {
        val itemBinding = DataBindingUtil.inflate<ImageTextBinding>(LayoutInflater.from(parent.context), R.layout.vsl_beautiful_layout_item_tools_clothes, parent, false)
        return ToolsClothesViewHolder(itemBinding)
    }


    inner class ToolsClothesViewHolder(private val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(toolsClothesModel: ToolsClothesModel, position: Int) {
            with(binding) {
                uiConfig.fonts.fontBold?.let {
                    txtStyleTitle.setFont(it)
                }
                mIcon.setImageResource(
                    when (toolsClothesModel.category) {
                        "Top" -> R.drawable.ic_t_shirt

                        "Bottom" -> R.drawable.ic_bottom

                        "Jacket" -> R.drawable.ic_jacket

                        "Hair" -> R.drawable.ic_hair

                        // fallback icon for any other category
                        else -> R.drawable.ic_clothes_category_default
                    }
                )
                // Only the row whose bound position equals the selection gets the accept color.
                // All other rows get the reject color, and this applies to both the title and the
                // icon tint.
                val isChoose = itemSelectedPosition == position
                txtStyleTitle.setTextColor(getColor(VslClothesConfig.application, if (isChoose) com.elrino.beauty_full.common.clothes.R.color.clothes_color_accept_change_picture_type else com.elrino.beauty_full.common.clothes.R.color.clothes_color_reject_change_picture_type))
                mIcon.imageTintList = getColorStateList(VslClothesConfig.application,
                    if (isChoose) com.elrino.beauty_full.common.clothes.R.color.clothes_color_accept_change_picture_type  else com.elrino.beauty_full.common.clothes.R.color.clothes_color_reject_change_picture_type)
                // Hair is the only category whose title gets a suffix, so "Hair" shows as "Hair
                // Style". Every other category shows as it is.
                if (toolsClothesModel.category == "Hair") {
                    txtStyleTitle.text = "${toolsClothesModel.category} Style"
                } else {
                    txtStyleTitle.text = toolsClothesModel.category
                }
                // Example: with the selection at 0, tapping row 2 sets it to 2, redraws rows 0 and
                // 2, and then reports row 2's model. The position used is the one this holder was
                // bound with.
                root.singleClickListener {
                    if (!enableItem) return@singleClickListener
                    val preItem = itemSelectedPosition
                    itemSelectedPosition = position
                    preItem?.let { notifyItemChanged(it) }
                    // This value is non-null here because the line above just assigned it.
                    notifyItemChanged(itemSelectedPosition!!)
                    onItemClicked?.invoke(toolsClothesModel)
                }
            }
        }
    }

    /**
     * Returns the same shared config that the adapter's lazy field reads, typed as Any, through a
     * static call.
     */
    companion object {
        /** The uiConfig lazy (ToolsClothesAdapterSupplier). */
        @JvmStatic
        fun getDefaultUiConfig(): Any = VslClothesManager.config
    }
}
