package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.body.BodySelectionHandler
import app.body.BodyTitleUpdater
import app.helper.ColorPalettes
import app.helper.applyGradient
import app.ui.binding.RoundedItemBinding
import com.elrino.facemagic.App
import com.elrino.facemagic.R
import com.elrino.facemagic.model.body.BodyModel
import com.bumptech.glide.Glide

/**
 * Holds the binding of one body item.
 */
class BodyViewHolder(
    val binding: RoundedItemBinding
) : RecyclerView.ViewHolder(binding.root)

/**
 * BodyAdapter:
 * - Manages a list of [BodyModel]
 * - Binds thumbnails with Glide + gradient label
 * - Handles selection via pendingPosition/selectedPosition and [updateSelection]
 */
class BodyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Items backing the list. */
    @JvmField
    val items = ArrayList<BodyModel>()

    /** Click handler set from outside; the adapter itself does not call it. */
    @JvmField
    var clickListener: BodySelectionHandler? = null

    /** Optional callback invoked with the new selected index. */
    @JvmField
    var onSelectionChanged: BodyTitleUpdater? = null

    /** Currently selected index. */
    @JvmField
    var selectedPosition = 0

    /** Pending index chosen by the user but not yet committed to [selectedPosition]. */
    @JvmField
    var pendingPosition = -1

    /**
     * Commits a pending selection and queues UI updates:
     * - Swaps pending → selected
     * - Notifies view changes for new and old items
     * - Invokes [onSelectionChanged]
     */
    fun updateSelection() {
        // old must be read before the overwrite so both rows redraw. Example: selected 2, pending
        // 5 → rows 5 and 2 rebind, callback gets 5. pendingPosition is not reset.
        val old = selectedPosition
        selectedPosition = pendingPosition
        // This only queues a rebind; onBindViewHolder then picks the gradient from
        // selectedPosition.
        notifyItemChanged(selectedPosition)
        notifyItemChanged(old)
        onSelectionChanged?.invoke(selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RoundedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BodyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BodyViewHolder is created here, so this cast always holds.
        val vh = holder as BodyViewHolder
        val model = items.getOrNull(position) ?: return

        with(vh.binding) {
            // Load the thumbnail at a fixed 221x300 size
            val app = App.instance
            // Uses the application context, so the load follows the app lifecycle rather than a
            // screen's.
            Glide
                .with(app)
                .load(model.thumbnail)
                .placeholder(R.drawable.face_filter_placeholder)
                .error(R.drawable.face_filter_placeholder)
                .override(221, 300)
                .into(imageView)

            // Label text
            val label = model.name
            labelView.text = label

            // Click listener: pass position of the clicked item
            val handler = BodyClickListener(this@BodyAdapter, model, position)
            // The listener keeps the position from bind time.
            root.setOnClickListener(handler)

            // Gradient based on selection state
            val colors = if (selectedPosition == position)
                ColorPalettes.gradientColorsAlt
            else
                ColorPalettes.pairColors
            // Set for both states on every bind, since a recycled view keeps its previous
            // gradient.
            labelView.applyGradient(colors)

            // Marks items that already have a result image
            dividerView.isActivated = (model.imageResultPath != null)
        }
    }
}
