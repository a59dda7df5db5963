/*
 * Click handler that passes true to the fragment's setContentVisible when the folder list is
 * hidden or gone, and passes false when it is visible.
 */
package app.photopicker

import android.view.View
import app.photopicker.databinding.PickPhotoBinding as FragmentPhotoFolderBinding

class FolderToggleClickListener(
    private val fragment: PickPhotoFragment,
    private val binding: FragmentPhotoFolderBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.setContentVisible(binding.rvFolders.visibility != View.VISIBLE)
    }
}
