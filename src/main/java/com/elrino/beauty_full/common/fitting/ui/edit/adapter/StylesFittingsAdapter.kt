/*
 * Shows style items as rows with a name and a Glide-loaded thumbnail, and highlights the selected
 * one. Selection is tracked two ways: by row index (itemSelectedPosition) and by remembered item
 * (itemLastGeneratingSuccess). A row is highlighted if either matches. updatePosition sets both
 * and redraws the affected rows. unselectedPosition clears only the index, and
 * resetItemLastGeneratingSuccess clears only the item. Clicks are passed to onItemTypeClicked
 * unless enableItem is false.
 */
package com.elrino.beauty_full.common.fitting.ui.edit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.beauty_full.R
import com.elrino.beauty_full.common.fitting.Config
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.data.model.StyleItem
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.StyleItemBinding

// The item layout's views under the names this adapter gives them (the binding names them by position).
private val StyleItemBinding.nameText get() = titleText
private val StyleItemBinding.thumbnail get() = image

class StylesFittingsAdapter :
    RecyclerView.Adapter<StylesFittingsAdapter.StylesClothesViewHolder>() {


    companion object {
        const val THUMBNAIL_WIDTH = 221
        const val THUMBNAIL_HEIGHT = 300
    }

    /**
     * Stays set after unselectedPosition, so that item keeps its highlight until reset.
     */
    private var itemLastGeneratingSuccess: StyleItem? = null

    val lastSelectedItem: StyleItem?
        get() = itemLastGeneratingSuccess

    fun resetItemLastGeneratingSuccess() {
        itemLastGeneratingSuccess?.let {
            // The index is looked up before clearing so the row can be redrawn without highlight.
            val index = stylesClothesModels.indexOf(it)
            itemLastGeneratingSuccess = null
            notifyItemChanged(index)
        }
    }

    var onItemTypeClicked: ((StyleItem, Int) -> Unit)? = null

    private val stylesClothesModels = mutableListOf<StyleItem>()

    private val uiConfig: Config.UiConfig? by lazy { VslFittingModule.config.uiConfig }

    var itemSelectedPosition = -1
    var enableItem = true

    override fun getItemCount() = stylesClothesModels.size

    /**
     * Does not touch itemSelectedPosition, so an existing index is applied to the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(data: List<StyleItem>) {
        stylesClothesModels.clear()
        stylesClothesModels.addAll(data)
        notifyDataSetChanged()
    }

    fun unselectedPosition() {
        if (itemSelectedPosition == -1) return
        val lastItemSelectedPosition = itemSelectedPosition
        itemSelectedPosition = -1
        notifyItemChanged(lastItemSelectedPosition)
    }

    fun updatePosition(position: Int) {
        val lastItemSelectedPosition = itemSelectedPosition
        itemSelectedPosition = position

        // Notify changes for updated and previous selected items
        notifyItemChanged(position)
        notifyItemChanged(lastItemSelectedPosition)

        // When no index was selected, the remembered item may still be highlighted by item match,
        // so its row is refreshed. For example, after updatePosition(2), unselectedPosition() and
        // then updatePosition(4), row 2 is redrawn here.
        if (lastItemSelectedPosition == -1) {
            itemLastGeneratingSuccess?.let {
                notifyItemChanged(stylesClothesModels.indexOf(it))
            }
        }

        // -1 forgets the item; any other position must be a valid index into the current list.
        itemLastGeneratingSuccess = if (position != -1) {
            stylesClothesModels[position]
        } else {
            null
        }
    }


    override fun onBindViewHolder(holder: StylesClothesViewHolder, position: Int) {
        holder.onBind(stylesClothesModels[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StylesClothesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<StyleItemBinding>(inflater, R.layout.vsl_fitting_item_styles_fitting, parent, false)
        return StylesClothesViewHolder(binding)
    }

    inner class StylesClothesViewHolder(
        val binding: StyleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            styleItem: StyleItem,
            position: Int
        ) {
            binding.nameText.text = styleItem.name
            val context = binding.root.context

            // Same drawable is used as placeholder and on load error
            binding.root.run {
                // Loading through the root view ties the request to that view, and the size
                // override decodes the image at 221 by 300.
                Glide.with(this)
                    .load(styleItem.thumbnailUrl)
                    .placeholder(R.drawable.vsl_fitting_placeholder_style)
                    .error(R.drawable.vsl_fitting_placeholder_style)
                    .override(THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT)
                    .into(binding.thumbnail)
            }

            // Equality with lastSelectedItem keeps a row highlighted even after the index is
            // cleared.
            val isSelected = itemSelectedPosition == position || styleItem == lastSelectedItem
            val textColor = ContextCompat.getColor(
                context,
                if (isSelected) R.color.plt_current_color else R.color.plt_tone_02
            )
            binding.nameText.setTextColor(textColor)

            binding.root.setOnClickListener {
                // Checked when the click happens, so changing enableItem works without rebinding.
                if (!enableItem) return@setOnClickListener
                // The position passed is the one captured at bind time.
                onItemTypeClicked?.invoke(styleItem, position)
            }
        }
    }
}
