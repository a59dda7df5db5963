/*
 * Builds category rows for a RecyclerView. onCreateViewHolder inflates item_home_category_child,
 * checks the icon and label children, and hands the new holder the current onCategoryClick.
 * onBindViewHolder sets the image and name from resource IDs and attaches a CategoryClickListener
 * built from the holder and the item.
 */
package app.home.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.viewbinding.ViewBindings
import app.ui.binding.LinearImageTextBinding
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ViewHolderUtils
import com.elrino.facemagic.model.home.CategoryItemModel

class CategoryAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<CategoryItemModel>()
    var onCategoryClick: (String) -> Unit = NoOpStringCallback()

    /** Sets onCategoryClick to [callback] (its result is dropped). */
    fun setCallback(callback: (String) -> Any?) {
        onCategoryClick = { callback(it) }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ViewHolderUtils.inflate(parent, R.layout.item_home_category_child, parent, false)
        // ID reported when a required child view is absent
        var missingId = R.id.category_icon_view
        val iconView = ViewBindings.findChildViewById<View>(view, R.id.category_icon_view) as AppCompatImageView?
        if (iconView != null) {
            missingId = R.id.label_text
            val labelText = ViewBindings.findChildViewById<View>(view, R.id.label_text) as AppCompatTextView?
            if (labelText != null) {
                val binding = LinearImageTextBinding(view as LinearLayoutCompat, iconView, labelText)
                // The callback is read once per holder here. Assigning onCategoryClick or calling
                // setCallback after holders exist does not change the value those holders already
                // received.
                val function = onCategoryClick
                return CategoryViewHolder(binding, function)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        index: Int
    ) {
        val viewHolder = holder as CategoryViewHolder
        // An out-of-range index returns without binding.
        val categoryItemModel = items.getOrNull(index) ?: return
        with(viewHolder.binding) {
            // Both fields are resource IDs, so the image and the string are resolved from
            // resources rather than passed as data.
            iconView.setImageResource( categoryItemModel.thumbItemResId)
            labelText.setText( categoryItemModel.nameItemResId)

            rootLayout.setOnClickListener(CategoryClickListener(viewHolder, categoryItemModel))
        }
    }
}
