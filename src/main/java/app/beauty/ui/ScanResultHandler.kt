/*
 * Receives the saved image's path, asks the media scanner to index the file if it exists, and
 * otherwise finishes the activity.
 */
package app.beauty.ui

import android.media.MediaScannerConnection
import com.elrino.facemagic.ui.beauty.BeautyActivity
import java.io.File

// Lambda for "downloadImage" on complete
class ScanResultHandler(private val activity: BeautyActivity) : (String?) -> Unit {
    override fun invoke(pathResult: String?) {
        if (pathResult != null && File(pathResult).exists()) {
            // When the scan completes, it is forwarded to BeautyActionFunction with id 0.
            MediaScannerConnection.scanFile(activity, arrayOf<String>(pathResult), null, ScanCompletedListener(BeautyActionFunction(activity, 0)))
        } else {
            activity.finish()
        }
    }
}
