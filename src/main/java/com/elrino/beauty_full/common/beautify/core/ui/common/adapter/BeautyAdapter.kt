/*
 * Shows a scrolling row of BeautyModel thumbnails with capitalised titles and colours the selected
 * row's title with the main colour. Lists enter only through updateContent, which hands them to
 * AsyncListDiffer. Rows are matched by param. After the diff commits, the previous and the new
 * selected rows are redrawn. The selected index is shared state that every view holder reads while
 * binding. A click reports the model and its current adapter position through onItemSelected, but
 * the highlight moves only when updateContent is next called.
 */
package com.elrino.beauty_full.common.beautify.core.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemThumbnailBinding
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseUIConfig
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyModel
import com.elrino.beauty_full.common.beautify.core.utils.extensions.loadImageWithSizeHasErrorImg
import com.elrino.beauty_full.common.beautify.core.utils.extensions.updateText

class BeautyAdapter(private val uiConfig: BaseUIConfig<*, *, *, *, *>) :
    RecyclerView.Adapter<BeautyAdapter.BeautyViewHolder>() {
    /**
     * The differ applies updates to this adapter, and its currentList is the only data source for
     * the item count and for binding.
     */
    private val asyncListDiffer = AsyncListDiffer(this, ItemDiffCallback())

    var onItemSelected: ((BeautyModel, Int) -> Unit)? = null

    /**
     * Starts at -1, so no row matches and none is highlighted until updateContent sets an index.
     */
    private var currentSelectedPosition = -1

    override fun getItemCount(): Int = asyncListDiffer.currentList.size

    fun updateContent(styles: List<BeautyModel>, currentSelectedPosition: Int) {
        // The old index is kept so that both rows can be redrawn. For example, when the selection
        // moves from 2 to 5, rows 2 and 5 rebind even if the diff finds their contents unchanged.
        val oldPosition = this.currentSelectedPosition
        this.currentSelectedPosition = currentSelectedPosition
        // The redraw runs in the commit callback, so the indices refer to the newly committed
        // list.
        asyncListDiffer.submitList(styles) {
            notifyItemChanged(oldPosition)
            notifyItemChanged(this.currentSelectedPosition)
        }
    }

    override fun onBindViewHolder(holder: BeautyViewHolder, position: Int) {
        // If the position is beyond the current list, the row is left unbound.
        val beautyModel = asyncListDiffer.currentList.getOrNull(position) ?: return
        holder.onBind(beautyModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeautyViewHolder {
        val binding = ItemThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BeautyViewHolder(binding)
    }

    inner class BeautyViewHolder(private val binding: ItemThumbnailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(beautyModel: BeautyModel, position: Int) {
            binding.apply {
                imvOption.loadImageWithSizeHasErrorImg(
                    beautyModel.thumbnail,
                    THUMBNAIL_WIDTH,
                    THUMBNAIL_HEIGHT,
                )

                val formatName = beautyModel.name.replaceFirstChar { it.uppercase() }
                // Compares against the position given at bind time, so a row shows as selected
                // only after it is rebound.
                val textColor = if (currentSelectedPosition == position) {
                    uiConfig.colors.main
                } else {
                    uiConfig.colors.textPrimary
                }
                tvTitleOption.updateText(
                    uiConfig.typography.medium,
                    textColor,
                    formatName,
                )
                divider.isActivated = beautyModel.isEnable
                root.setOnClickListener {
                    // The position is read when the click happens, so it reflects any moves made
                    // since binding. It is NO_POSITION while the row is pending removal.
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onItemSelected?.invoke(beautyModel, currentPosition)
                    }
                }
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<BeautyModel>() {
        override fun areItemsTheSame(oldItem: BeautyModel, newItem: BeautyModel): Boolean {
            // Two rows are the same item when their param matches, even if other fields differ.
            return oldItem.param == newItem.param
        }

        override fun areContentsTheSame(oldItem: BeautyModel, newItem: BeautyModel): Boolean {
            // Any difference found by equals causes that row to rebind.
            return oldItem == newItem
        }
    }

    companion object {
        const val THUMBNAIL_WIDTH = 400
        const val THUMBNAIL_HEIGHT = 500
    }
}
