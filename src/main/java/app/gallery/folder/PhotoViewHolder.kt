/*
 * Holds one photo cell binding, which PhotoAdapter rebinds each time the holder is reused.
 */
package app.gallery.folder

import androidx.recyclerview.widget.RecyclerView
import app.gallery.folder.databinding.ItemPhotoBinding

class PhotoViewHolder(
    private val adapter: PhotoAdapter,
    val binding: ItemPhotoBinding
) : RecyclerView.ViewHolder(binding.root)
