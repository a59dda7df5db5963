/*
 * Holds an inflated folder row binding together with the adapter that created it.
 */
package app.gallery.folder

import androidx.recyclerview.widget.RecyclerView
import app.gallery.folder.databinding.ItemFolderBinding

class FolderViewHolder(
    val adapter: FolderAdapter,
    val binding: ItemFolderBinding
) : RecyclerView.ViewHolder(binding.root)
