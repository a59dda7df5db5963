/*
 * Serves one category row that holds its own horizontal list. Clicks inside the inner adapter are
 * passed to the outer callback along with the category currently stored on the holder.
 */
package app.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerListBinding2
import com.elrino.facemagic.model.home.CategoryModel

/**
 * Category row that hosts its own nested RecyclerView
 */
class CategoryViewHolder2(
    val binding: RecyclerListBinding2,
    val onClickCategory: (CategoryModel, String) -> Unit
) : RecyclerView.ViewHolder(binding.rootLayout) {
    val adapter by lazy {
        CategoryAdapter2().apply {
            // Reads selectedCategory when the click happens, so a recycled holder reports its
            // current category. Clicks while it is null are dropped.
            onCategoryClick = { source ->
                selectedCategory?.let {
                    onClickCategory.invoke(it, source)
                }
            }
        }
    }

    init {
        binding.recyclerView.apply {
            itemAnimator = null
            // First access here builds the lazy adapter during construction.
            adapter = this@CategoryViewHolder2.adapter
        }
    }

    var selectedCategory: CategoryModel? = null
}
