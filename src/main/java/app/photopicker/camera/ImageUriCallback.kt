package app.photopicker.camera

import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle

/**
 * Acts on a captured uri only while the fragment is resumed. Otherwise the uri is ignored.
 */
class ImageUriCallback(private val fragment: ImageCaptureFragment) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // Check if the fragment is still active (resumed)
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.requireActivity().runOnUiThread {
                // The captured photo is shown for review: Back returns to the camera, Done closes it.
                fragment.binding?.apply {
                    controls.ivImagePreview.setImageURI(uri)
                    controls.controlsLayout.visibility = View.VISIBLE
                    buttonsLayout.visibility = View.GONE
                }
            }
        }
    }
}
