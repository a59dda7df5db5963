/*
 * Downloads an image through Glide at its original size, writes it as a JPEG into a fitting folder
 * under the app cache directory, and returns the file's absolute path. Both public methods build
 * the same folder path, so deleteFileSaveFolder removes every file that saveImageToLocalFile
 * wrote. The delete is launched on the injected scope and is not awaited by its caller.
 */
package com.elrino.beauty_full.common.fitting.repository.impl

import android.content.Context
import android.graphics.Bitmap
import com.elrino.beauty_full.common.fitting.repository.FileRepository
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CacheFileRepository(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) : FileRepository {
    /**
     * get() blocks until Glide delivers the bitmap, so this must run off the main thread;
     * saveImageToLocalFile calls it inside Dispatchers.IO. Any load failure is printed and becomes
     * null.
     */
    private fun loadBitmapFromUrl(url: String): Bitmap? {
        return try {
            // Int.MIN_VALUE requests the original image size
            Glide.with(context)
                .asBitmap()
                .load(url)
                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun deleteFileSaveFolder() {
        // The method returns at once; the recursive delete finishes later on IO.
        coroutineScope.launch(Dispatchers.IO) {
            val fullDirectory =
                context.cacheDir.absolutePath + "/fitting"
            File(fullDirectory).deleteRecursively()
        }
    }

    override suspend fun saveImageToLocalFile(
        downloadUrl: String,
        nameWithExtension: String
    ): String? {
        return withContext(Dispatchers.IO) {
            // Initialize variables
            val fullDirectory =
                context.cacheDir.absolutePath + "/fitting"
            val dirFile = File(fullDirectory)
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            val file = File(fullDirectory, nameWithExtension)
            // The old file is removed before downloading, so a failed download leaves no file
            // rather than a stale image under the same name.
            if (file.exists()) file.delete()

            val bitmap = loadBitmapFromUrl(downloadUrl)

            if (bitmap == null) {
                return@withContext null
            }

            // If the folder could not be created, FileOutputStream throws FileNotFoundException,
            // an IOException, so the result is null.
            try {
                // Use a `use` block to handle FileOutputStream
                FileOutputStream(file).use { outputStream ->
                    // Compress the bitmap into JPEG format. The second parameter (quality) ranges from 0 (lowest) to 100 (highest).
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                Logger.logDebug("Save image to cache success ${file.absolutePath}")
                // The try's last expression becomes the withContext result.
                file.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }


}
