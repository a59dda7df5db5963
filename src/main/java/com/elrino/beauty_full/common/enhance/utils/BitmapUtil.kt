package com.elrino.beauty_full.common.enhance.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import java.io.FileInputStream
import java.io.IOException

object BitmapUtil {

    /** The EXIF orientation of an image stream (the same reading as the expand module's BitmapUtil). */
    fun getOrientation(stream: java.io.InputStream?): Int =
        com.elrino.beauty_full.common.expand.utils.BitmapUtil.getOrientation(stream)

    /** The bitmap turned upright for an EXIF orientation (the expand module's rotateBitmap). */
    fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap =
        with(com.elrino.beauty_full.common.expand.utils.BitmapUtil) { bitmap.rotateBitmap(orientation) }

    /**
     * Loads the image at path with Glide; onSuccess gets the bitmap, onFail runs when the load
     * fails.
     */
    fun loadImageBitmapFromPath(
        context: Context,
        path: String,
        onSuccess: (Bitmap) -> Unit,
        onFail: () -> Unit,
    ) {
        Glide.with(context).asBitmap()
            .load(path)
            .into(BitmapLoadTarget(onSuccess, onFail) {})
    }

    /**
     * Returns a copy scaled to newWidth x newHeight; non-positive sizes return the input bitmap.
     */
    fun resizeBitmap(bitmap: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        val cloneBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        val w = cloneBitmap.width.toFloat()
        val h = cloneBitmap.height.toFloat()
        return if (newWidth > 0 && newHeight > 0) {
            val matrix = Matrix().apply { postScale(newWidth / w, newHeight / h) }
            Bitmap.createBitmap(cloneBitmap, 0, 0, w.toInt(), h.toInt(), matrix, true)
        } else {
            bitmap
        }
    }

    /**
     * Decodes the file at filePath; open and decode errors are logged and give null.
     */
    fun loadBitmapFromCacheFile(filePath: String): Bitmap? {
        var input: FileInputStream? = null
        var bitmap: Bitmap? = null
        try {
            input = FileInputStream(filePath)
            bitmap = BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            input?.close()
        }
        return bitmap
    }

    /**
     * Draws the watermark drawable, scaled to 30% of the width, at the bottom centre of a copy of
     * source; without a drawable the source itself is returned.
     */
    fun drawWatermark(source: Bitmap, context: Context, watermarkSource: Int): Bitmap {
        val logo = ContextCompat.getDrawable(context, watermarkSource)?.toBitmap() ?: return source
        val widthLogo = source.width * 0.3f
        val heightLogo = logo.height * widthLogo / logo.width
        val resizeLogo = resizeBitmap(logo, widthLogo, heightLogo)
        val result = createBitmap(source.width, source.height, source.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(source, 0f, 0f, null)
        canvas.drawBitmap(
            resizeLogo,
            source.width / 2f - widthLogo / 2,
            source.height.toFloat() - heightLogo - source.height * 0.048f,
            null,
        )
        return result
    }

    // the default callbacks of the loaders above, as the shared lambda classes (BitmapUtilFunction/Mapper/Supplier) reach them
    @JvmStatic
    fun noOpCallback(): Any = Unit

    @JvmStatic
    fun noOpBitmapConsumer(bitmap: Bitmap): Any = Unit

    @JvmStatic
    fun noOpAction(): Any = Unit

    @JvmStatic
    fun emptyBitmapCallback(bitmap: Bitmap): Any = Unit

    @JvmStatic
    fun emptyLoadClearedCallback(): Any = Unit

    @JvmStatic
    fun emptyLoadFailedCallback(): Any = Unit
}
