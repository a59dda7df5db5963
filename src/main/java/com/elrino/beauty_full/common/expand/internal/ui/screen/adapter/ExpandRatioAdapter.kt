/*
 * Shows a list of ExpandRatio entries in a RecyclerView and tracks one selected row by its
 * position. setData replaces the whole list and redraws every row. Each bound row shows its icon
 * and name, tinted with the selected or unselected colour depending on selectedPos. A tap on an
 * unselected row moves selectedPos, rebinds the old and new rows so their tints swap, and then
 * passes the tapped ratio to the listener set through setListener.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.elrino.beauty_full.common.expand.internal.data.model.ExpandRatio
import androidx.core.content.ContextCompat
import app.databinding.BaseImageLinearTextBinding

class ExpandRatioAdapter : RecyclerView.Adapter<ExpandRatioAdapter.RatioViewHolder>() {
    private val ratios = mutableListOf<ExpandRatio>()
    /**
     * Starts at 0, so the first row is drawn as selected before any tap; setData leaves this value
     * as it is.
     */
    private var selectedPos = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(ratios: List<ExpandRatio>) {
        this.ratios.clear()
        this.ratios.addAll(ratios)
        notifyDataSetChanged()
    }

    private var listener: ((ExpandRatio) -> Unit)? = null

    fun setListener(listener: (ExpandRatio) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RatioViewHolder {
        val ratioViewHolder = DataBindingUtil.inflate<BaseImageLinearTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.vsl_expand_item_ratio_expand,
            parent,
            false,
            null
        ) as BaseImageLinearTextBinding
        return RatioViewHolder(ratioViewHolder)
    }

    override fun getItemCount(): Int {
        return ratios.size
    }

    override fun onBindViewHolder(holder: RatioViewHolder, position: Int) {
        holder.onBind(ratios[position], position)
    }

    inner class RatioViewHolder(
        private val binding: BaseImageLinearTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(ratio: ExpandRatio, position: Int) {
            ratio.iconRes?.let {
                binding.previewImage.setImageResource(it)
            }

            binding.titleText.setText(ratio.displayName)

            if (selectedPos == position) {
                val selectColor = ContextCompat.getColor(binding.root.context, R.color.vsl_expand_ratio_selected)
                binding.previewImage.imageTintList = ColorStateList.valueOf(selectColor)
                binding.titleText.setTextColor(selectColor)
            } else {
                val unselectedColor = ContextCompat.getColor(binding.root.context, R.color.vsl_expand_ratio_unselected)
                binding.previewImage.imageTintList = ColorStateList.valueOf(unselectedColor)
                binding.titleText.setTextColor(unselectedColor)
            }

            binding.contentLayout.setOnClickListener {
                // A tap on the row that is already selected does nothing, so the listener fires
                // only when the selection changes.
                if (position == selectedPos) return@setOnClickListener

                // The old row is rebound after the position changes, so it picks up the unselected
                // colour. For example, with selectedPos 0 and a tap on row 2, row 0 is redrawn
                // unselected, selectedPos becomes 2, and row 2 is redrawn selected.
                notifyItemChanged(selectedPos)
                selectedPos = position
                notifyItemChanged(position)

                listener?.invoke(ratio)
            }
        }
    }
}
