/*
 * Handles a tap on one folder row: it hides the picker content, reloads the photos and folder
 * title only when a different folder is tapped, then records the selected position.
 */
package app.gallery.folder

import android.view.View
import gallery.model.ImageFolder

class FolderClickListener(
    private val adapter: FolderAdapter,
    private val position: Int,
    private val folder: ImageFolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val isReselect = adapter.selectedIndex == position
        val picker = adapter.listener.picker
        picker.setContentVisible(false)
        if (!isReselect) {
            picker.binding?.tvFolderName?.text = folder.bucketName
            picker.loadPhotos(folder.bucketId)
        }
        adapter.selectedIndex = position
    }
}
