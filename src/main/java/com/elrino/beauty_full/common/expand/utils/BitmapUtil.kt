package com.elrino.beauty_full.common.expand.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.util.Size
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    /**
     * Runs on the IO dispatcher because Glide's submit().get() blocks the calling thread. Returns
     * null instead of throwing when the load fails.
     */
    suspend fun loadImageFromUrl(context: Context, url: String, drawableError: Int?, size: Size): Bitmap? =
        withContext(Dispatchers.IO) {
            var bitmap: Bitmap? = null
            try {
                bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .error(drawableError)
                    .submit(size.width, size.height)
                    .get()
            } catch (e: Exception) {
                Log.e("BitmapUtil", "loadImageFromUrl", e)
            }
            bitmap
        }

    suspend fun resize(context: Context, uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        try {
            val options = BitmapFactory.Options()
            // This pass only reads the image bounds into outWidth/outHeight and allocates no
            // pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri), null, options)

            val imageHeight = options.outHeight
            val imageWidth = options.outWidth

            var scale = 1
            var width = imageWidth
            var height = imageHeight
            // Halves the size while both sides would stay at least 1280. For example, 5000x3000
            // becomes 2500x1500 with scale 2, then stops because the next step would give
            // 1250x750.
            while (width / 2 >= 1280 && height / 2 >= 1280) {
                width /= 2
                height /= 2
                scale *= 2
            }

            val options1 = BitmapFactory.Options().apply {
                inSampleSize = scale
            }
            // The stream is reopened because the bounds pass already consumed the first one.
            val bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri), null, options1)
            bitmap?.let {
                // A third stream is opened so the orientation can be read from the start of the
                // file.
                rotateBitmap(it, getOrientation(context.contentResolver.openInputStream(uri)))
            }
        } catch (ignore: Exception) {
            // Any failure, including an unreadable uri, yields null.
            null
        }
    }

    suspend fun saveBitmapToFile(bitmap: Bitmap, path: String): Boolean = withContext(Dispatchers.IO) {
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            FileOutputStream(File(path))
        )
    }
}
