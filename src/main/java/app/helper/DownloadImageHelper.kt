/*
 * Saves a bitmap as a JPEG in shared image storage and returns its content URI, or null when
 * saving fails. On Android Q and later it inserts a pending MediaStore row under Pictures/<app
 * name>, streams the compressed bitmap into it, then clears the pending flag. Older versions hand
 * the file name and bitmap to SaveImageBelowQTask. Both paths run on the IO dispatcher.
 */
package app.helper

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.billing.BundleUtils
import com.elrino.facemagic.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

class DownloadImageHelper(
    val context: Context,
) {

    private val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    suspend fun saveImage(bitmap: Bitmap): Uri? {
        // The millisecond field keeps names apart for saves made within the same second.
        val formatter = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
        val currentTime = formatter.format(System.currentTimeMillis())
        val fileName = "$currentTime.jpeg"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return withContext(Dispatchers.IO) {
                val resolver = context.applicationContext.contentResolver
                var uri: Uri? = null
                try {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.IS_PENDING, 1) // Mark as pending
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            "Pictures/" + context.getString(R.string.app_name)
                        )
                    }
                    // insert may return null; then nothing is written, no success event is logged
                    // and null is returned.
                    uri = resolver.insert(contentUri, contentValues)
                    uri?.let {
                        resolver.openOutputStream(it)?.use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        }
                        // Clearing drops the other columns, so the update only sets IS_PENDING to
                        // 0, which makes the finished image visible to other apps.
                        contentValues.clear()
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        resolver.update(it, contentValues, null, null)
                    }
                } catch (e: Exception) {
                    // A failure after insert deletes the half-made row, so no hidden pending entry
                    // is left behind, and the method reports null.
                    uri?.let { resolver.delete(it, null, null) }
                    uri = null
                }
                // The success event is sent only when a URI was kept and Firebase analytics has
                // been set up.
                if (uri != null && AnalyticsLogger.firebaseAnalytics != null) {
                    val bundle = BundleUtils.singleStringBundle("download_status", "success")
                    AnalyticsLogger.firebaseAnalytics?.logEvent("download", bundle)
                }
                return@withContext uri
            }
        } else {
            return withContext(Dispatchers.IO) {
                SaveImageBelowQTask(this@DownloadImageHelper, fileName, bitmap).run()
            }
        }

    }

}
