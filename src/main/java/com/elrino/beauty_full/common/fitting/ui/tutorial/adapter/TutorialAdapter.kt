/*
 * Shows SuggestedPhoto entries in a RecyclerView, one TwoImageBinding row per entry. setItems
 * fills the adapter's own list. onCreateViewHolder inflates a row without attaching it to the
 * parent. TutorialViewHolder.onBind puts the thumbnail on endIcon, and a checkmark or x-mark on
 * startIcon depending on isValidPhoto.
 */
package com.elrino.beauty_full.common.fitting.ui.tutorial.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.beauty_full.common.fitting.ui.tutorial.model.SuggestedPhoto
import app.databinding.TwoImageBinding

class TutorialAdapter : RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder>() {
    private val items: MutableList<SuggestedPhoto> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SuggestedPhoto>) {
        // Clearing before adding makes each call replace the previous contents rather than append
        // to them; an empty list leaves the adapter with zero rows.
        this.items.clear()
        this.items += items
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TutorialViewHolder {
        return TutorialViewHolder(TwoImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class TutorialViewHolder(private val binding: TwoImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: SuggestedPhoto) {
            binding.endIcon.setImageResource(item.thumbRes)
            if (item.isValidPhoto) {
                binding.startIcon.setImageResource(R.drawable.img_checkmark_tutorial)
            } else {
                binding.startIcon.setImageResource(R.drawable.img_x_mark_tutorial)
            }
        }
    }
}
