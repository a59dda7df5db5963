/*
 * Shows a list of BeautyModel options in a RecyclerView. Each row has a Glide-loaded thumbnail, a
 * capitalized name and a separator whose activated state follows the item's isEnable flag. The
 * rows come from an AsyncListDiffer, so the item count, binding and click handling all read
 * differ.currentList, and a submitted list is matched to the old one by param. selectedIndex picks
 * which row's name gets the alternate gradient, but setting it does not rebind any row. A click
 * passes the adapter, the current item and its position to a BeautyItemClickListener.
 */
package app.home.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.torbefen.ui.BeautyItemSelectListener
import app.helper.ColorPalettes
import app.helper.applyGradient
import app.ui.binding.RoundedImageBinding
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ViewHolderUtils
import com.elrino.facemagic.model.beauty.BeautyModel
import com.elrino.facemagic.utils.RoundedCornerImageView
import com.bumptech.glide.Glide
import java.util.Locale
import android.view.View
import androidx.viewbinding.ViewBindings

class BeautyOptionAdapter :
    RecyclerView.Adapter<BeautyOptionAdapter.BeautyOptionViewHolder>() {

    var listener: BeautyItemSelectListener? = null
    /**
     * NO_POSITION (-1) never equals a bound position, so while it is set every name uses
     * pairColors.
     */
    var selectedIndex: Int = RecyclerView.NO_POSITION

    /**
     * Compares submitted lists in the background with BeautyModelDiffCallback and sends the
     * resulting item changes to this adapter.
     */
    val differ = AsyncListDiffer(this, BeautyModelDiffCallback())

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeautyOptionViewHolder {
        // The view is created unattached (false) because the RecyclerView adds the row itself.
        val view = ViewHolderUtils.inflate(parent, R.layout.item_beauty_option, parent, false)
        // Binds the child views by id and reports the first one that is missing
        var missingId = R.id.option_avatar_image
        val avatarImage = ViewBindings.findChildViewById<View>(view, R.id.option_avatar_image) as RoundedCornerImageView?
        if (avatarImage != null) {
            missingId = R.id.option_name_text
            val nameText = ViewBindings.findChildViewById<View>(view, R.id.option_name_text) as AppCompatTextView?
            if (nameText != null) {
                missingId = R.id.separator
                val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
                if (separator != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    val binding = RoundedImageBinding(view as ConstraintLayout, avatarImage, nameText, separator)
                    return BeautyOptionViewHolder(binding)
                }
            }
        }
        // missingId holds the last id that was looked up, so if nameText is absent the message
        // names option_name_text.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BeautyOptionViewHolder, position: Int) {
        // A position past the end of the current list returns early, and the row keeps whatever it
        // showed before.
        val item = differ.currentList.getOrNull(position) ?: return

        holder.binding.apply {
            Glide.with(avatarImage)
                .load(item.thumbnail)
                .placeholder(R.drawable.beauty_option_placeholder)
                .error(R.drawable.beauty_option_placeholder).override(400, 500)
                .into(avatarImage)
            // Locale.ROOT keeps the casing the same in every device locale, so "smooth" becomes
            // "Smooth", and an empty name stays empty.
            nameText.text = item.name.replaceFirstChar {
                it.uppercase(Locale.ROOT)
            }

            // The position is read when the row is clicked, so the listener gets the current one
            // even if items move before a rebind.
            rootLayout.setOnClickListener { view ->
                val currentPosition = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION (-1) while a row is being removed, and
                // getOrNull(-1) is null, so that click is ignored.
                val currentItem = differ.currentList.getOrNull(currentPosition) ?: return@setOnClickListener
                BeautyItemClickListener(this@BeautyOptionAdapter, currentItem, currentPosition).onClick(view)
            }
            // The bound position is compared here, so a change to selectedIndex shows only after
            // this row is bound again.
            nameText.applyGradient(
                colors = if (selectedIndex == position) {
                    ColorPalettes.gradientColorsAlt
                } else {
                    ColorPalettes.pairColors
                }
            )
            separator.isActivated = item.isEnable
        }
    }


    class BeautyModelDiffCallback : DiffUtil.ItemCallback<BeautyModel>() {

        override fun areItemsTheSame(oldItem: BeautyModel, newItem: BeautyModel): Boolean {
            // Items with the same param count as the same row, even when their other fields
            // differ.
            return oldItem.param == newItem.param
        }

        override fun areContentsTheSame(oldItem: BeautyModel, newItem: BeautyModel): Boolean {
            // Uses equals, so any field change rebinds the row.
            return oldItem == newItem
        }
    }

    inner class BeautyOptionViewHolder(val binding: RoundedImageBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
