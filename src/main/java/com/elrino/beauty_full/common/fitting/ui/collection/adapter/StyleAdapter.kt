/*
 * Lists style thumbnails with labels and reports taps through a single callback. setStyles
 * replaces the list and rebinds every row. Each holder shows a shimmer until Glide loads the
 * thumbnail, capped at half the screen width at a 3:4 ratio, and falls back to a fixed drawable on
 * error. The callback is read at click time, so setting it after binding still takes effect.
 */
package com.elrino.beauty_full.common.fitting.ui.collection.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.beauty_full.common.fitting.data.model.StyleItem
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import androidx.databinding.DataBindingUtil
import app.databinding.BaseIconLabelBinding

class StyleAdapter : RecyclerView.Adapter<StyleAdapter.StyleViewHolder>() {
    private val styles: MutableList<StyleItem> = mutableListOf()
    private var onItemCLick: ((StyleItem) -> Unit)? = null

    override fun getItemCount(): Int = styles.size

    fun setOnItemCLick(onItemCLick: ((StyleItem) -> Unit)?) {
        this.onItemCLick = onItemCLick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStyles(styles: List<StyleItem>) {
        this.styles.clear()
        this.styles.addAll(styles)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        holder.onBind(styles[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StyleViewHolder {
        val binding =
            DataBindingUtil.inflate<BaseIconLabelBinding>(LayoutInflater.from(parent.context), R.layout.vsl_fitting_item_style, parent, false)
        return StyleViewHolder(binding)
    }

    inner class StyleViewHolder(
        private val binding: BaseIconLabelBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is half the display width, so 1080 px gives 540, and the height below is then 540 *
         * 4 / 3 = 720, with integer division rounding down.
         */
        private val maxPreviewWith by lazy { binding.root.context.resources.displayMetrics.widthPixels / 2 }
        private val maxPreviewHeight by lazy { maxPreviewWith * 4 / 3 }

        /** The preview height (the lazy value), for the merged lambda that reads it. */
        fun computeMaxPreviewHeight(): Int = maxPreviewHeight
        /**
         * Each holder has its own shimmer with repeat count 0 and auto start, so the highlight
         * runs once instead of looping.
         */
        private val shimmer =
            Shimmer.ColorHighlightBuilder()
                .setDuration(1800L)
                .setBaseAlpha(0.7f)
                .setHighlightAlpha(0.6f)
                .setRepeatCount(0)
                .setAutoStart(true)
                .build()

        private val shimmerDrawable: ShimmerDrawable =
            ShimmerDrawable().apply {
                setShimmer(shimmer)
            }

        fun onBind(item: StyleItem) {
            // The shimmer is set first so the view shows loading at once instead of the prior
            // row's image, and the same drawable also serves as Glide's placeholder.
            binding.iconImage.setImageDrawable(shimmerDrawable)
            Glide.with(binding.root.context)
                .load(item.thumbnailUrl)
                .placeholder(shimmerDrawable)
                .override(maxPreviewWith, maxPreviewHeight)
                .error(R.drawable.common_ic_fallback_snapchat)
                .into(binding.iconImage)
            binding.labelText.text = item.name
            // The listener is reset on every bind so that it captures this row's item.
            binding.root.setOnClickListener {
                onItemCLick?.invoke(item)
            }
        }
    }
}
