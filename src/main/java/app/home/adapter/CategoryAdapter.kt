/*
 * Builds the home screen's category list, with an optional header row in front of the categories.
 * getItemViewType picks type 0 for position 0 when hasHeader is set, and type 1 otherwise.
 * onCreateViewHolder inflates the header or category layout for that type, and onBindViewHolder
 * shifts positions back by one past the header to read items. Each category row holds a nested
 * adapter that is refilled with the category's child items on every bind. Both click callbacks are
 * read when a holder is created, so assigning them later leaves existing holders with the old
 * values.
 */
package app.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import app.ui.binding.AppCompatImageBinding
import app.ui.binding.RecyclerListBinding2
import androidx.viewbinding.ViewBindings
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ViewHolderUtils
import com.elrino.facemagic.model.home.CategoryModel

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * Elements are read back as CategoryModel. The header row has no entry here, so items[0] is
      * shown at position 1 when hasHeader is set.
      */
     val items = ArrayList<Any>()
     var onHeaderClick: () -> Unit = {}
     var onChildClickListener: (CategoryModel, String) -> Unit = CategoryNoOpListener()
     /**
      * Changing this flag shifts every category position by one and changes the item count, so the
      * whole list has to be refreshed afterwards.
      */
     var hasHeader = false
    override fun getItemViewType(position: Int) = if (hasHeader && position == 0) {
        0
    } else {
        1
    }

    /**
     * The count is items.size, plus 1 when hasHeader is set. A position with no matching
     * item binds nothing, through getOrNull.
     */
    override fun getItemCount() = items.size + if (hasHeader) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is the header, and every other type falls through to the category layout.
        if (viewType == 0) {
            val view = ViewHolderUtils.inflate(parent, R.layout.item_home_header, parent, false)
            // Binds the header views by hand and reports the first one missing from the layout.
            var missingId = R.id.header_icon_view
            val iconView = ViewBindings.findChildViewById<View>(view, R.id.header_icon_view) as AppCompatImageView?
            if (iconView != null) {
                missingId = R.id.header_lottie_view
                if ((ViewBindings.findChildViewById<View>(view, R.id.header_lottie_view) as LottieAnimationView?) != null) {
                    missingId = R.id.category_title_text
                    if ((ViewBindings.findChildViewById<View>(view, R.id.category_title_text) as AppCompatTextView?) != null) {
                        missingId = R.id.header_title_text
                        if ((ViewBindings.findChildViewById<View>(view, R.id.header_title_text) as AppCompatTextView?) != null) {
                            missingId = R.id.header_subtitle_text
                            if ((ViewBindings.findChildViewById<View>(view, R.id.header_subtitle_text) as AppCompatTextView?) != null) {
                                missingId = R.id.header_button_text
                                if ((ViewBindings.findChildViewById<View>(view, R.id.header_button_text) as AppCompatTextView?) != null) {
                                    // Only the icon is kept in the binding. The lottie view and
                                    // the four text views are only checked for presence and then
                                    // dropped.
                                    val binding = AppCompatImageBinding(view as ConstraintLayout, iconView)
                                    return ButtonBannerViewHolder(
                                        binding = binding,
                                        onClickButtonBanner = onHeaderClick
                                    )
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = ViewHolderUtils.inflate(parent, R.layout.item_home_category, parent, false)
        // Binds the category views by hand and reports the first one missing from the layout.
        var missingId = R.id.category_image_view
        // The lookups follow the same pattern as the header: missingId is advanced before each
        // lookup, so the thrown message names the first absent id.
        val imageView = ViewBindings.findChildViewById<View>(view, R.id.category_image_view) as AppCompatImageView?
        if (imageView != null) {
            missingId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recycler_view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.category_title_text
                val titleText = ViewBindings.findChildViewById<View>(view, R.id.category_title_text) as AppCompatTextView?
                if (titleText != null) {
                    missingId = R.id.subtitle_text
                    val subtitleText = ViewBindings.findChildViewById<View>(view, R.id.subtitle_text) as TextView?
                    if (subtitleText != null) {
                        val binding = RecyclerListBinding2(
                            view as ConstraintLayout,
                            imageView,
                            recyclerView,
                            titleText,
                            subtitleText
                        )
                        // The current listener value is captured here, so a later reassignment of
                        // onChildClickListener reaches only holders created after it.
                        val onItemClickListener = onChildClickListener
                        return CategoryViewHolder2(binding, onItemClickListener)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ButtonBannerViewHolder) {
            holder.binding.iconView.setOnClickListener(SmileyFace(holder, 0))
        } else if (holder is CategoryViewHolder2) {
            // With a header, position 3 reads items[2]. A position past the end gives null, and
            // the row is left unbound.
            val item = items.getOrNull(if (hasHeader) position - 1 else position) as CategoryModel?
            item?.let {
                holder.selectedCategory = item
                val itemsData = it.categoryChildItems

                val itemBinding = holder.binding
                itemBinding.titleText.setText(it.nameCateResId)

                itemBinding.subtitleText.visibility =
                    if (it.type != "BeautifulFace") View.VISIBLE else View.GONE
                itemBinding.subtitleText.visibility =
                    if (it.tag == "soon") View.VISIBLE else View.GONE
                // The image view is shown only when the tag is "new" and is hidden for every other
                // tag.
                itemBinding.imageView.visibility =
                    if (it.tag == "new") View.VISIBLE else View.GONE

                val adapter = holder.adapter
                // The nested list is cleared and refilled each time, because recycled holders
                // still carry the previous category's children.
                adapter.items.apply {
                    clear()
                    addAll(itemsData)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
