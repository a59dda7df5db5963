package com.elrino.aigenerate.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import aiservice.AiServiceConfig
import java.io.File
import java.io.FileOutputStream

/**
 * The per-feature cache folders of the AI service ("clothes", "face_beauty", ...) under the app's
 * cache dir, and the copy of an image that is sent to the service.
 */
object FileHelper {

    private const val MAX_SIDE = 2048

    /**
     * Path of the feature's cache folder; the folder is created if missing.
     */
    @JvmStatic
    fun getFolderInCache(folderName: String): String {
        val folder = File(AiServiceConfig.application.cacheDir, folderName)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder.absolutePath
    }

    @JvmStatic
    fun deleteFolderInCache(folderPath: String) {
        File(folderPath).deleteRecursively()
    }

    /**
     * Writes the image as a JPEG, at most MAX_SIDE pixels on its longer side, into the feature's
     * cache folder and returns that path. A file that does not decode as an image is sent as it is.
     */
    @JvmStatic
    fun preProcessingPath(path: String, folderName: String): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return path
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return path
        val output = File(getFolderInCache(folderName), "input_${System.currentTimeMillis()}.jpg")
        FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return output.absolutePath
    }
}
