package app.photopicker

import android.view.View
import databinding.FragmentPhotoFolderBinding

class FolderToggleClickListener(
    private val fragment: PickPhotoFragment,
    private val binding: FragmentPhotoFolderBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Passes true whenever the folder list is GONE or INVISIBLE.
        fragment.setContentVisible(binding.rcvListFolder.visibility != View.VISIBLE)
    }
}
