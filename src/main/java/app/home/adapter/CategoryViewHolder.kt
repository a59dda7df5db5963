package app.home.adapter

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearImageTextBinding

/**
 * Holds binding for linear image+text items.
 *
 * Scales the icon size to a fraction of the screen width.
 */
class CategoryViewHolder(
    val binding: LinearImageTextBinding,
    val onClickCategoryItem: (categoryName: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Width is 28% of the screen width; height keeps a 0.72 width/height ratio
        val widthPx = (Resources.getSystem().displayMetrics.widthPixels * 0.28).toInt()
        val lp = binding.iconView.layoutParams
        lp.width = widthPx
        // Example: a 1080 px display gives 302 px wide and 419 px high; toInt truncates each step.
        lp.height = (widthPx / 0.72).toInt()
    }
}
