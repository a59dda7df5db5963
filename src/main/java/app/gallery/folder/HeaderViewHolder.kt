/*
 * Holds a header row binding; PhotoAdapter builds it for the AppPreferences row.
 */
package app.gallery.folder

import androidx.recyclerview.widget.RecyclerView
import app.gallery.folder.databinding.ItemHeaderBinding

class HeaderViewHolder(
    private val adapter: PhotoAdapter,
    val binding: ItemHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
