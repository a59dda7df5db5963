package app.photopicker.camera

import android.net.Uri
import androidx.lifecycle.Lifecycle

/**
 * Acts on a captured uri only while the fragment is resumed. Otherwise the uri is ignored.
 */
class ImageUriCallback(private val fragment: ImageCaptureFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // Check if the fragment is still active (resumed)
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.requireActivity().runOnUiThread {
            }
        }
    }
}
