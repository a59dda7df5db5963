/*
 * Helpers for writing a bitmap out as a shareable JPEG, wiping the face_beauty cache folder and
 * decoding a bitmap from a content Uri.
 */
package com.elrino.beauty_full.common.beautify.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import com.elrino.aigenerate.utils.FileHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
    fun createFileImageShare(image: Bitmap): File? {
        val bytes = ByteArrayOutputStream()
        // Quality 100 keeps as much detail as JPEG allows, and the whole image is buffered in
        // memory before any file is touched.
        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val f = File(Environment.getExternalStorageDirectory().toString() + File.separator + "image_share.jpeg")
        try {
            // createNewFile returns false when the file already exists, and the stream below then
            // overwrites it, so every share reuses the same path.
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.use { it.write(bytes.toByteArray()) }
        }
        catch (e: IOException) {
            e.printStackTrace()
            // Nothing usable was written, so there is no file to share.
            return null
        }
        return f
    }

    fun deleteCache() {
        val folderPath = FileHelper.getFolderInCache("face_beauty")
        // deleteRecursively removes the folder and everything in it, and its Boolean result is
        // ignored, so a partial delete passes silently.
        File(folderPath).deleteRecursively()
    }

    fun loadBitmapFromUri(uri: Uri?, context: Context): Bitmap?{
        return uri?.let {
            try {
                // The result is null when the Uri is null, the resolver gives no stream, the data
                // cannot be decoded or any exception is thrown.
                context.contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
