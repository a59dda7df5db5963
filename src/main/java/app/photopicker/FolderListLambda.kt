/*
 * Each call sets the fragment's content visibility to the opposite of the folder list's current
 * visibility, ignoring its argument.
 */
package app.photopicker

import androidx.core.view.isVisible
import app.photopicker.databinding.PickPhotoBinding as FragmentFolderBinding

class FolderListLambda(
    private val owner: PhotoFolderFragment,
    private val binding: FragmentFolderBinding
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any {
        owner.setContentVisible(!binding.rvFolders.isVisible)
        return Unit
    }
}
