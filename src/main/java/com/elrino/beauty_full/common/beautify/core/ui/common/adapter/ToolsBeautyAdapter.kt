/*
 * Shows a row of tool thumbnails, each with a title and a badge when the tool has been edited.
 * setData replaces the whole list and forces every row to rebind, with no diffing. Binding first
 * sets the row's start padding, then the preview, title and badge. Clicks are forwarded to
 * onItemClick, which does nothing until a caller assigns it.
 */
package com.elrino.beauty_full.common.beautify.core.ui.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThumbnailItemBinding
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseUIConfig
import com.elrino.beauty_full.common.beautify.core.domain.model.ToolsBeautyModel
import com.elrino.beauty_full.common.beautify.core.utils.extensions.updateText
import com.elrino.beauty_full.common.beautify.core.utils.extensions.view.singleClickListener

class ToolsBeautyAdapter(private val uiConfig: BaseUIConfig<*, *, *, *, *>) :
    RecyclerView.Adapter<ToolsBeautyAdapter.ToolsBeautyViewHolder>() {

    private val toolsBeautyModels: MutableList<ToolsBeautyModel> = mutableListOf()

    var onItemClick: (ToolsBeautyModel) -> Unit = {}

    override fun getItemCount(): Int = toolsBeautyModels.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(toolsBeautyModel: List<ToolsBeautyModel>) {
        // The list is cleared and refilled in place, so the adapter keeps its own copy and later
        // changes to the caller's list do not affect it.
        toolsBeautyModels.clear()
        toolsBeautyModels.addAll(toolsBeautyModel)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ToolsBeautyViewHolder, position: Int) {
        // Position 0 always gets margin_normal. When there are more than four tools, every row
        // gets it. For example, 3 tools pad only the first row, while 5 tools pad all five.
        val paddingStart = if (position == 0 || toolsBeautyModels.size > 4) {
            holder.itemView.context.resources.getDimensionPixelSize(
                R.dimen.margin_normal,
            )
        } else {
            0
        }
        // Padding is set on every bind, including 0, because recycled rows would otherwise keep
        // padding from an earlier position. It is set before the bounds check.
        holder.itemView.setPadding(paddingStart, 0, 0, 0)
        val tool = toolsBeautyModels.getOrNull(position) ?: return
        holder.onBind(tool)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsBeautyViewHolder {
        val binding = ThumbnailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ToolsBeautyViewHolder(binding)
    }

    inner class ToolsBeautyViewHolder(private val binding: ThumbnailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(toolBeautyModel: ToolsBeautyModel) {
            binding.apply {
                previewImage.setImageResource(toolBeautyModel.thumbResId)
                txtTitle.updateText(
                    uiConfig.typography.semiBold,
                    uiConfig.colors.textPrimary,
                    toolBeautyModel.title,
                )
                // Both branches set the badge image, so a recycled row that showed the edit badge
                // loses it for a tool that is not edited.
                if (toolBeautyModel.isEdited) {
                    thumbnail.setImageResource(uiConfig.icons.iconBadgeEdit)
                } else {
                    thumbnail.setImageResource(0)
                }
                // The listener captures the bound model, so each rebind replaces it with one for
                // the new tool.
                root.singleClickListener {
                    onItemClick(toolBeautyModel)
                }
            }
        }
    }

    companion object {
        /** The default item-click action: nothing (ToolsBeautyMapper). */
        @JvmStatic
        fun ignoreItemClick(model: ToolsBeautyModel): Any = Unit
    }
}
