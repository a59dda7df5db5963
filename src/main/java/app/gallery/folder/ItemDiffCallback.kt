/*
 * DiffUtil item callback for AdConfig lists. Any two CameraXProvider items count as the same item,
 * as do any two AppPreferences items, while photo items match by photo id.
 */
package app.gallery.folder

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<AdConfig>() {

    override fun areItemsTheSame(oldItem: AdConfig, newItem: AdConfig): Boolean {
        return when {
            oldItem is CameraXProvider && newItem is CameraXProvider -> true
            oldItem is AppPreferences && newItem is AppPreferences -> true
            oldItem is PhotoItem && newItem is PhotoItem -> {
                oldItem.photo.id == newItem.photo.id
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: AdConfig, newItem: AdConfig): Boolean {
        // PhotoItem is a data class, so for photos this compares the wrapped Photo.
        return oldItem == newItem
    }
}
