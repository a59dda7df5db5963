/*
 * Shows beauty tools in a RecyclerView. Each row is inflated from item_beauty_tool, and its image
 * and title views are looked up by id into an EnhanceResultBinding. Binding fills those views from
 * a ToolsBeautyModel in items. A tap on the row goes through a debounced click listener built
 * around this adapter and the row's model.
 */
package app.home.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EnhanceResultBinding
import app.view2.setDebouncedClickListener
import androidx.viewbinding.ViewBindings
import android.view.View
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ViewHolderUtils
import com.elrino.facemagic.model.beauty.ToolsBeautyModel

class BeautyToolsAdapter : RecyclerView.Adapter<BeautyToolsAdapter.BeautyToolViewHolder>() {

    /**
     * Callers fill this list and notify the adapter themselves. Elements are typed Any, but
     * binding casts them to ToolsBeautyModel.
     */
    val items = ArrayList<Any>()
    var onItemClickListener: (ToolsBeautyModel) -> Unit = BeautyNoOpListener()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeautyToolViewHolder {
        val view = ViewHolderUtils.inflate(parent, R.layout.item_beauty_tool, parent, false)
        // Binds the item views by hand and reports the first one missing from the layout.
        var missingId = R.id.beauty_tool_image_view
        val imageView = ViewBindings.findChildViewById<View>(view, R.id.beauty_tool_image_view) as AppCompatImageView?
        if (imageView != null) {
            missingId = R.id.title_label_view
            val titleView = ViewBindings.findChildViewById<View>(view, R.id.title_label_view) as AppCompatTextView?
            if (titleView != null) {
                val binding = EnhanceResultBinding(view as ConstraintLayout, imageView, titleView)
                return BeautyToolViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BeautyToolViewHolder, position: Int) {
        // A position past the end yields null, and the row is left as it was. A non-null element
        // of another type fails the cast.
        val item = items.getOrNull(position) as ToolsBeautyModel? ?: return
        val itemBinding = holder.binding
        itemBinding.imageView.setImageResource(item.thumbResId)
        itemBinding.titleView.setText(item.title)
        // The listener is rebuilt on every bind, so it carries the model of the row's current
        // position.
        itemBinding.rootView.setDebouncedClickListener(
            BeautyClickListener(
                owner = this,
                model = item
            )
        )
    }

    inner class BeautyToolViewHolder(val binding: EnhanceResultBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
