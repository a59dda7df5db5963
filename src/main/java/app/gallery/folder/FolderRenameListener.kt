/*
 * Handles clicks on the all-photos row. It hides the dialog content, and only if this row is not
 * already selected, calls loadPhotos with null and copies the row label into the title.
 */
package app.gallery.folder

import android.view.View

class FolderRenameListener(
    val adapter: FolderAdapter,
    val position: Int,
    val holder: FolderViewHolder
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val isSelected = adapter.selectedIndex == position
        val folderName = holder.binding.folderName.text.toString()

        val listener = adapter.listener
        val galleryDialogFragment = listener.fragment
        galleryDialogFragment.setContentVisible(false)
        if (!isSelected) {
            galleryDialogFragment.loadPhotos(null)
            galleryDialogFragment.binding?.tvFolderName?.text = folderName
        }
        // Set after the check, so a second click on the same row skips the reload.
        adapter.selectedIndex = position
    }
}
