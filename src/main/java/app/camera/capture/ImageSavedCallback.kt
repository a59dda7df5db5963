package app.camera.capture

import OooOooO.ooOO0O0oo_2
import android.net.Uri
import androidx.camera.core.ImageCaptureException
import app.functions.ResultSupplier
import app.photopicker.camera.ImageUriCallback

class ImageSavedCallback(resultSupplier: ResultSupplier, val uriCallback: ImageUriCallback) :
    ooOO0O0oo_2.OOOO0O_2 {
    /**
     * Forwards the saved uri to the callback unchanged, even when it is null.
     */
    override fun OoO0o(outputFileResults: ooOO0O0oo_2.oO0oO0Ooo_2) {
        val savedUri: Uri? = outputFileResults.Ooo0000o

        uriCallback.invoke(savedUri)
    }

    override fun Ooo0000o(exception: ImageCaptureException) {
        // Capture errors are ignored
    }
}
