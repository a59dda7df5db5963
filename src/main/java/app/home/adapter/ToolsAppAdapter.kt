/*
 * Shows tool entries in a RecyclerView. onCreateViewHolder inflates item_tools_app and requires
 * three children for a ConstraintTextBinding. onBindViewHolder sets the thumbnail and title, shows
 * or hides the image view according to isInvisibleVip, and attaches a debounced
 * ToolsAppClickAction holding this adapter and the model.
 */
package app.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ConstraintTextBinding
import app.view2.setDebouncedClickListener
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ViewHolderUtils
import com.elrino.facemagic.model.preview.ToolsAppModel

class ToolsAppAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<ToolsAppModel>()
    var onToolClick: (ToolsAppModel) -> Unit = IgnoreAppModelAction()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ViewHolderUtils.inflate(parent, R.layout.item_tools_app, parent, false)
        // ID reported when a required child view is absent
        var missingId = R.id.tool_image_view
        val imageView = ViewBindings.findChildViewById<View>(view, R.id.tool_image_view) as AppCompatImageView?
        if (imageView != null) {
            missingId = R.id.thumb_view
            val thumbView = ViewBindings.findChildViewById<View>(view, R.id.thumb_view) as AppCompatImageView?
            if (thumbView != null) {
                missingId = R.id.title_view
                val titleView = ViewBindings.findChildViewById<View>(view, R.id.title_view) as AppCompatTextView?
                if (titleView != null) {
                    val binding = ConstraintTextBinding(view as ConstraintLayout, imageView, thumbView, titleView)
                    return ToolsAppViewHolder(binding = binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ToolsAppViewHolder
        // An out-of-range position returns without binding and leaves the recycled holder's old
        // content.
        val toolsAppModel = items.getOrNull(position) ?: return
        viewHolder.binding.also { binding ->
            binding.thumbView.setImageResource(toolsAppModel.thumbResId)
            binding.titleView.setText(toolsAppModel.title)
            // INVISIBLE keeps the image's space in the layout, so rows with and without the image
            // line up the same. The else branch restores visibility on recycled rows that were
            // hidden before.
            binding.imageView.visibility = if (toolsAppModel.isInvisibleVip) View.INVISIBLE else View.VISIBLE
            // Inside also, this still refers to the adapter, so the action receives the adapter
            // and the model, not the binding.
            binding.rootView.setDebouncedClickListener(ToolsAppClickAction(this, toolsAppModel))
        }
    }

    inner class ToolsAppViewHolder(
        val binding: ConstraintTextBinding
    ) : RecyclerView.ViewHolder(binding.rootView)
}
