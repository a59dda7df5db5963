/*
 * Shows one tab-titled page per style category, and each page holds a nested StyleAdapter list of
 * that category's items. setCategories replaces the whole category list and rebinds every page,
 * and onBind swaps the category's items into the page's own StyleAdapter. Item taps travel from
 * StyleAdapter rows up through the callback stored here. Because pages copy that callback when
 * they are built, it must be set before any pages are created.
 */
package com.elrino.beauty_full.common.fitting.ui.collection.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerBinding
import com.elrino.beauty_full.R
import com.elrino.beauty_full.common.fitting.data.model.StyleCategory
import com.elrino.beauty_full.common.fitting.data.model.StyleItem
import com.elrino.beauty_full.common.fitting.ui.view.tabtrip.SmartTabLayoutAdapter

class CollectionAdapter :
    SmartTabLayoutAdapter<CollectionAdapter.CollectionViewHolder>() {
    private val categories: MutableList<StyleCategory> = mutableListOf()

    private var onItemCLick: ((StyleItem) -> Unit)? = null

    override fun getItemCount(): Int = categories.size
    /**
     * The tab title is that category's categoryName, and position must be within categories.
     */
    override fun getPageTitle(position: Int): String = categories[position].categoryName

    @SuppressLint("NotifyDataSetChanged")
    fun setCategories(categories: List<StyleCategory>) {
        // The items are copied into the owned list, so later changes to the caller's list stay
        // hidden until the next call, and an empty list leaves no pages.
        this.categories.clear()
        this.categories.addAll(categories)
        notifyDataSetChanged()
    }

    fun setOnItemCLick(onItemCLick: ((StyleItem) -> Unit)?) {
        this.onItemCLick = onItemCLick
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        holder.onBind(categories[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollectionViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerBinding>(LayoutInflater.from(parent.context), R.layout.vsl_fitting_item_collection, parent, false)
        return CollectionViewHolder(binding)
    }

    inner class CollectionViewHolder(binding: RecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Each page gets its own style list, wired to the current item click callback
        private val adapter: StyleAdapter by lazy { StyleAdapter().apply { setOnItemCLick(onItemCLick) } }

        init {
            // Reading the lazy adapter here creates it when the holder is built, so it captures
            // whichever callback was set then, and holders built earlier keep theirs.
            binding.mList.adapter = adapter
        }

        fun onBind(category: StyleCategory) {
            adapter.setStyles(category.items)
        }
    }
}
