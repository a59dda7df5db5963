/*
 * Supplies the RecyclerView rows of a photo picker's folder list. Row 0 is an extra "all photos"
 * entry, and each later row shows folders[position - 1]. Each row is made by inflating item_folder
 * and binding its three child views by hand. Binding colors the text from config, loads the cover
 * through Glide, and gives each row a click listener that receives this adapter:
 * FolderRenameListener for row 0, FolderClickListener for the others.
 */
package app.gallery.folder

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.gallery.folder.databinding.ItemFolderBinding
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.request.RequestOptions
import app.gallery.listener.FolderSelectListener
import com.bumptech.glide.Glide
import gallery.model.ImageFolder
import photopicker.config.PhotoPickerUIConfig

class FolderAdapter(val listener: FolderSelectListener, val config: PhotoPickerUIConfig) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter position of the current selection. Row 0 is all photos, and folder rows are shifted
     * by one.
     */
    var selectedIndex = 0

    /**
     * Row i (i ≥ 1) shows folders[i - 1], and the cover of folders[0] is also used as the
     * all-photos thumbnail.
     */
    val folders = ArrayList<ImageFolder>()

    /**
     * Count shown on the all-photos row; it is not summed from folders here.
     */
    var totalCount = 0
    /**
     * One extra row for all photos, so an empty list still gives one item, and 3 folders give 4
     * rows.
     */
    override fun getItemCount(): Int {
        return folders.size + 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only FolderViewHolder is created in onCreateViewHolder, so the cast holds for holders
        // made by this adapter.
        holder as FolderViewHolder
        holder.binding.folderName.setTextColor(config.colors.textColor)
        holder.binding.folderCount.setTextColor(config.colors.textColor)

        val countView = holder.binding.folderCount
        val imageView = holder.binding.folderImage
        val nameView = holder.binding.folderName
        val itemView = holder.binding.root
        // This is the adapter given at creation, which onCreateViewHolder sets to this.
        val adapter: FolderAdapter = holder.adapter

        if (position == 0) {
            nameView.setText(R.string.picker_all_photos)
            // With no folders, the image view is neither loaded nor cleared.
            if (adapter.folders.isNotEmpty()) {
                Glide.with(itemView.context).load(adapter.folders.get(0).coverImagePath)
                    .apply(
                        RequestOptions()
                            .centerCrop()
                    )
                    .into(imageView)
            }
            countView.text = "(" + adapter.totalCount.toString() + ")"

            itemView.setOnClickListener(
                FolderRenameListener(
                    adapter, position, holder
                )
            )
        } else {
            // Undoes the all-photos offset: position 1 shows folders[0].
            val folder = folders.get(position - 1)
            Glide.with(itemView.context).load(folder.coverImagePath)
                .apply(
                    RequestOptions()
                        .centerCrop()
                )
                .into(imageView)
            nameView.text = folder.bucketName
            countView.text = "(" + folder.imagesCount.toString() + ")"
            itemView.setOnClickListener(
                FolderClickListener(
                    adapter,
                    position, folder
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_folder, parent, false)

        // Id of the child view looked up last, reported if it is missing
        var missingId = R.id.folder_image
        // The lookups are nested so that missingId names the first absent view: if folder_name is
        // missing, the exception reports folder_name.
        val folderImage = ViewBindings.findChildViewById<View>(view, R.id.folder_image) as AppCompatImageView?
        if (folderImage != null) {
            missingId = R.id.folder_name
            val folderName = ViewBindings.findChildViewById<View>(view, R.id.folder_name) as TextView?
            if (folderName != null) {
                missingId = R.id.folder_count
                val folderCount = ViewBindings.findChildViewById<View>(view, R.id.folder_count) as TextView?
                if (folderCount != null) {
                    // Throws ClassCastException if the layout root is not a ConstraintLayout.
                    val binding = ItemFolderBinding(view as ConstraintLayout, folderImage, folderName, folderCount)
                    return FolderViewHolder(this, binding)
                }
            }
        }
        // Reached only when one of the three child views is absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * 0 marks the all-photos row and 1 a folder row. onCreateViewHolder ignores viewType, so both
     * kinds use one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }
}
