/*
 * Copies an existing image file, or writes a Bitmap as PNG, into a "Luxelook" subfolder of the
 * public Downloads or Pictures directory, naming each file with a millisecond timestamp. The
 * public suspend functions build the filename, then the private helpers switch to Dispatchers.IO
 * to make the folder and write the bytes. A write error is printed and turned into a null result.
 */
package com.elrino.beauty_full.common.fitting.utils

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VslFittingDownloadImage {
    private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    private const val FOLDER_NAME_SAVED = "Luxelook"

    private val mediaCollection =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

    /**
     * Makes only one directory level with mkdir and ignores its result, so callers must check or
     * create the folder again before writing.
     */
    private fun File.folderChild(child: String): File {
        return File(this, child).apply {
            if (!exists()) {
                mkdir()
            }
        }
    }

    private suspend fun saveImageToFolderDownload(
        path: String,
        filename: String,
        folderSave: String
    ): String? {
        return withContext(Dispatchers.IO) {
            val parentDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .folderChild(folderSave)
            // The parent folder is made here with mkdirs, which also creates missing parent
            // directories.
            if (parentDir.exists().not()) {
                parentDir.mkdirs()
            }
            val destinationFile = File(parentDir, filename)
            try {
                // The source is opened before the destination, so a missing source throws before
                // any destination file is created; any Exception then gives null.
                FileInputStream(path).use { i -> // byte streams
                    FileOutputStream(destinationFile).use { o ->
                        i.copyTo(o, DEFAULT_BUFFER_SIZE)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
            // Shadows the path parameter and returns the destination's path.
            val path = destinationFile.path
            return@withContext path
        }
    }

    /**
     * Copies the image at [path] into the Downloads folder under a timestamped name
     * and returns the path of the copy, or null on failure.
     */
    suspend fun downloadImage(path: String): String? {
        // Locale.US keeps the timestamp digits ASCII on every device locale.
        val fileNameFormat = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
        val time = System.currentTimeMillis()
        val filename =
            fileNameFormat.format(time) + File(path).name
        return saveImageToFolderDownload(path, filename, FOLDER_NAME_SAVED)
    }

    /**
     * Saves the bitmap into the Pictures folder under a timestamped name
     * and returns its file uri, or null on failure.
     */
    suspend fun saveImageAndGetUri(bitmap: Bitmap): Uri? {
        val fileNameFormat = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
        val time = System.currentTimeMillis()
        val filename =
            (fileNameFormat.format(time) + ".png")
        return saveImageAndGetUri(bitmap, filename)
    }

    private suspend fun saveImageAndGetUri(bitmap: Bitmap, fileName: String): Uri? {
        return withContext(Dispatchers.IO) {
            val path: File =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .folderChild(FOLDER_NAME_SAVED)
            val file = File(path, fileName)
            if (!path.isDirectory) {
                path.mkdir()
            }
            // If the folder still cannot be made, nothing is written and the result is null.
            if (path.isDirectory) {
                try {
                    FileOutputStream(file).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                    // Gives a file-scheme Uri pointing straight at the written file.
                    val uri = Uri.fromFile(file)
                    return@withContext uri
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            null
        }
    }
}
