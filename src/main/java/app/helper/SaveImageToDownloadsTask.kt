/*
 * Copies the file at sourcePath byte for byte into a named subfolder of public Downloads. It
 * returns the new path and logs a download success event, or returns null if opening or copying
 * throws.
 */
package app.helper

import android.os.Environment
import app.billing.BundleUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class SaveImageToDownloadsTask(
    private val helper: DownloadImageHelper,
    private val folderName: String,
    private val fileName: String,
    private val sourcePath: String
) {
    /** @return file path (absolute) to the saved file in the Downloads folder, or null when the copy fails. */
    fun run(): String? {
        val publicDownloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val imagesDir = File(publicDownloadsDir, folderName)
        // mkdir makes only the last level. When that leaves no folder, mkdirs also creates any
        // missing parents.
        if (!imagesDir.exists()) imagesDir.mkdir()
        if (!imagesDir.exists()) imagesDir.mkdirs()

        val imageFile = File(imagesDir, fileName)
        try {
            FileInputStream(sourcePath).use { inStream ->
                FileOutputStream(imageFile).use { outStream ->
                    inStream.copyTo(outStream, DEFAULT_BUFFER_SIZE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        AnalyticsLogger.analytics?.logEvent("download", BundleUtils.singleStringBundle("download_status", "success"))
        return imageFile.path
    }
}
