/*
 * Holds a footer row binding; PhotoAdapter builds it for the CameraXProvider row.
 */
package app.gallery.folder

import androidx.recyclerview.widget.RecyclerView
import app.gallery.folder.databinding.ItemFooterBinding

class FooterViewHolder(
    private val adapter: PhotoAdapter,
    val binding: ItemFooterBinding
) : RecyclerView.ViewHolder(binding.root)
