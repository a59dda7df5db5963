/*
 * Adapter for the feedback screen's attached-photo list, where every row is either a photo or the
 * add slot. The host sets onAddMediaListener and onRemoveMediaListener, and onAction and
 * onItemClick forward to them. submitItems swaps the whole list at once and redraws it.
 */
package options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.options.ActionClickListener
import app.options.ItemClickListener
import com.bumptech.glide.Glide
import com.elrino.facemagic.R
import model3.ImageSource

/**
 * Attached-photo list of the feedback screen: one thumbnail with a remove button per photo, and
 * the add slot ([ImageSource.EmptyImageSource]) that opens the picker.
 */
class MediaController : RecyclerView.Adapter<MediaController.MediaViewHolder>() {

    /**
     * No-op defaults, so clicks before the host sets a listener do nothing.
     */
    var onAddMediaListener: () -> Unit = {}
    var onRemoveMediaListener: (ImageSource) -> Unit = {}

    /**
     * Changing this list directly without a notify call leaves the shown rows stale; submitItems
     * clears it, refills it and notifies.
     */
    val items = ArrayList<ImageSource>()

    fun submitItems(list: List<ImageSource>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** A click on the add slot. */
    fun onAction() {
        onAddMediaListener()
    }

    /** A click on a photo's remove button. */
    fun onItemClick(item: ImageSource) {
        onRemoveMediaListener(item)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder =
        MediaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_media, parent, false))

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is ImageSource.Image -> {
                Glide.with(holder.image).load(item.uri).into(holder.image)
                holder.remove.visibility = View.VISIBLE
            }
            // The add slot has nothing to remove, so its remove button is hidden.
            ImageSource.EmptyImageSource -> {
                holder.image.setImageResource(R.drawable.ic_add_media)
                holder.remove.visibility = View.GONE
            }
        }
        // Listeners are set again on every bind because holders are reused, so each listener must
        // carry the item now at this position.
        holder.image.setOnClickListener(ActionClickListener(this, item))
        holder.remove.setOnClickListener(ItemClickListener(this, item))
    }

    class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById(R.id.media_image)
        val remove: AppCompatImageView = view.findViewById(R.id.media_remove)
    }
}
