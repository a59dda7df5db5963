/*
 * Writes the bitmap as a PNG named fileName into an app-named folder under public Pictures. On a
 * successful write it returns a file Uri and logs a download success event.
 */
package app.helper

import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import app.billing.BundleUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SaveImageBelowQTask(
    private val helper: DownloadImageHelper,
    private val fileName: String,
    private val bitmap: Bitmap
) {
    /** @return Uri of the saved file on success, or null if the directory was not created. */
    fun run(): Uri? {
        val publicDownloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val appFolderName = helper.context.getString(R.string.app_name)
        val imagesDir = File(publicDownloadsDir, appFolderName)
        if (!imagesDir.exists()) imagesDir.mkdir()

        val imageFile = File(imagesDir, fileName)
        var result: Uri? = null
        // If the path still is not a directory, a second mkdir is tried. If that also fails,
        // nothing is written and null is returned.
        if (!imagesDir.isDirectory) imagesDir.mkdir()
        if (imagesDir.isDirectory) {
            try {
                // PNG is lossless, so the quality value has no effect. The use block closes the
                // stream on failure too, and an IOException leaves result null.
                FileOutputStream(imageFile).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                result = Uri.fromFile(imageFile)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (result != null) AnalyticsLogger.analytics?.logEvent("download", BundleUtils.singleStringBundle("download_status", "success"))
        return result
    }
}
