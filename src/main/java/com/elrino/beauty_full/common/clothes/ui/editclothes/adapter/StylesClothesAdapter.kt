/*
 * Shows clothing styles as a list of cards, each with a title, a Glide-loaded thumbnail and colors
 * that mark one selected row. setDataList replaces the whole backing list and redraws it. A tap
 * only reports the model and its bound position to onItemTypeClicked; the highlight moves only
 * when the caller then calls updatePosition or unselectedPosition. enableItem gates taps without
 * changing how rows look, and the title font comes from the shared VslClothesManager config, read
 * once on first bind.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.elrino.beauty_full.common.clothes.R
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.clothes.VslClothesManager
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslClothesConfigModel
import com.elrino.beauty_full.common.clothes.extension.setFont
import com.elrino.beauty_full.common.clothes.extension.singleClickListener
import com.elrino.beauty_full.common.clothes.model.clothes.StylesClothesModel
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.databinding.AbstractItemCornerBinding as ItemCornerBinding

class StylesClothesAdapter : RecyclerView.Adapter<StylesClothesAdapter.StylesClothesViewHolder>() {
    companion object {
        /** The uiConfig lazy (StylesClothesAdapterSupplier). */
        @JvmStatic
        fun getClothesConfig(): Any = VslClothesManager.config

        /**
         * Glide scales every thumbnail to this fixed size, whatever the card's measured size.
         */
        const val THUMBNAIL_WIDTH = 221
        const val THUMBNAIL_HEIGHT = 300
    }

    /**
     * The adapter keeps its own list: setDataList empties and refills it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private var stylesClothesModels: MutableList<StylesClothesModel> = mutableListOf()
    private val uiConfig: VslClothesConfigModel by lazy { VslClothesManager.config }
    /**
     * Index of the highlighted row, or -1 when none is highlighted; setDataList does not clear it,
     * so the same index stays highlighted in new data.
     */
    var itemSelectedPosition: Int = -1
    var onItemTypeClicked: ((StylesClothesModel, Int) -> Unit)? = null
    var enableItem: Boolean = true

    override fun getItemCount() = stylesClothesModels.size

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(data: List<StylesClothesModel>) {
        stylesClothesModels.clear()
        stylesClothesModels.addAll(data)
        notifyDataSetChanged()
    }

    fun unselectedPosition() {
        val tempItem = itemSelectedPosition
        // Nothing is highlighted, so there is no row to redraw.
        if (tempItem == -1) return
        itemSelectedPosition = -1
        notifyItemChanged(tempItem)
    }

    fun updatePosition(itemPosition: Int) {
        val tempItem = itemSelectedPosition
        itemSelectedPosition = itemPosition
        // Both the new and the previous rows are rebound: with row 2 selected, updatePosition(5)
        // repaints row 5 in the primary colors and row 2 back to grey and black.
        notifyItemChanged(itemSelectedPosition)
        notifyItemChanged(tempItem)
    }

    override fun onBindViewHolder(holder: StylesClothesViewHolder, position: Int) {
        holder.onBind(stylesClothesModels[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StylesClothesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemCornerBinding>(inflater, R.layout.vsl_beautiful_layout_item_styles_clothes, parent, false, null)
        return StylesClothesViewHolder(binding)
    }

    inner class StylesClothesViewHolder(val binding: ItemCornerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(stylesClothesModel: StylesClothesModel, position: Int) {
            val layoutBinding = binding
            uiConfig.fonts.fontBold?.let { layoutBinding.txtTitleTools.setFont(it) }
            layoutBinding.txtTitleTools.text = stylesClothesModel.displayName
            // An empty thumbnail falls back to a bundled drawable
            val thumbnail = stylesClothesModel.thumbnail
            // Glide accepts either the drawable id or the thumbnail string as its model.
            val model: Any = if (thumbnail.isEmpty()) R.drawable.bg_clothes_thumbnail_empty else thumbnail
            Glide.with(VslClothesConfig.application)
                .load(model)
                .placeholder(R.drawable.bg_config_design_general)
                .error(R.drawable.bg_config_design_general)
                .override(THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT)
                .into(layoutBinding.cornerImage)

            val selected = itemSelectedPosition == position
            layoutBinding.separatorView.backgroundTintList =
                ColorStateList.valueOf(
                    VslClothesConfig.application.getColor(
                        if (selected) R.color.vsl_clothes_primary_app else R.color.vsl_clothes_grey_f0f0f0,
                    ),
                )

            layoutBinding.txtTitleTools.setTextColor(
                ContextCompat.getColor(
                    VslClothesConfig.application,
                    if (selected) R.color.vsl_clothes_white else R.color.vsl_clothes_black_happy,
                ),
            )

            layoutBinding.root.singleClickListener {
                // Taps are dropped while enableItem is false, though the row still looks
                // selectable.
                if (enableItem.not()) return@singleClickListener
                onItemTypeClicked?.invoke(stylesClothesModel, position)
            }
        }
    }
}
