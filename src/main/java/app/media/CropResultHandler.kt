package app.media

import android.app.Activity
import androidx.camera.core.oO0O00_2
import cropping.CropController
import imaging.ImageFrame
import results.ActivityOutcome
import results.OutcomeCallback

/**
 * Shared callback: counts a closed image on a camera reader, or applies the
 * picked image of an activity result to the crop screen.
 */
class CropResultHandler(val owner: Any) : ImageFrame.CloseListener, OutcomeCallback {
    override fun onResultCallback(image: ImageFrame) {
        val reader = owner as oO0O00_2
        // The counter is raised under the reader's lock before o00o0 gets the image.
        synchronized(reader.Ooo0000o) {
            reader.OO0OO00O0o++
        }
        reader.o00o0(image)
    }

    override fun onActivityResult(o: Any) {
        val result = o as ActivityOutcome
        val controller = owner as CropController
        // A result that is not OK, or an OK result with no Uri and no fallbackUri, ends in
        // O00O00Oooo.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.data ?: controller.fallbackUri
            val activity = controller.host.activity
            if (data == null) {
                activity.O00O00Oooo()
            } else {
                activity.o00o0 = data
                activity.O0o0oO?.setImageUriAsync(data)
            }
        } else {
            controller.host.activity.O00O00Oooo()
        }
    }
}
