/*
 * Passes a CameraX image-save result on to an ImageUriCallback. On success the saved Uri, which
 * may be null, is forwarded; on error nothing is sent.
 */
package app.camera.capture

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.photopicker.camera.ImageUriCallback

class ImageSavedCallback(resultSupplier: () -> Any?, val uriCallback: ImageUriCallback) :
    ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val savedUri: Uri? = outputFileResults.savedUri

        uriCallback.invoke(savedUri)
    }

    override fun onError(exception: ImageCaptureException) {
        // Capture errors are ignored
    }
}
