/*
 * Creates, reads and writes the bitmaps for fitting, doing each task on the IO dispatcher.
 * drawLogoOnBitmap copies a source bitmap and draws a rounded frame with a title at the bottom
 * centre. The two loadBitmapFromFile overloads decode a path through Glide and block a worker
 * thread until the decode finishes. saveBitmapToFile writes a JPEG. All calls share a UI config
 * that is read once, lazily, from VslFittingModule.
 */
package com.elrino.beauty_full.common.fitting.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.elrino.beauty_full.R
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import androidx.core.content.res.ResourcesCompat
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VslFittingBitmapUtil {

    /**
     * Read on first use and then cached, so a uiConfig assigned later to VslFittingModule.config
     * is not picked up here.
     */
    private val uiConfig by lazy { VslFittingModule.config.uiConfig }

    suspend fun drawLogoOnBitmap(context: Context, bitmap: Bitmap): Bitmap {
        return withContext(Dispatchers.IO) {
            // Falls back to "Fitting" when the config or its watermarkTitle is null.
            val watermarkTitle = uiConfig?.watermarkTitle ?: "Fitting"
            val rect = Rect()
            val corner = context.resources.getDimension(R.dimen.watermark_frame_corner)
            val logoFrame = RectF().apply {
                set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            }
            val logoFramePaint = Paint().apply {
                isAntiAlias = true
                color = ContextCompat.getColor(context, R.color.watermark_border_background)
            }
            val textPaint = Paint().apply {
                isAntiAlias = true
                measureText(watermarkTitle)
                style = Paint.Style.FILL
                color = ContextCompat.getColor(context, R.color.watermark_text_color)
                textSize = context.resources.getDimension(R.dimen.watermark_text_size)
                typeface = ResourcesCompat.getFont(context, R.font.magigo_medium)
            }
            textPaint.getTextBounds(watermarkTitle, 0, watermarkTitle.length, rect)
            // The height of a single "F" stands in for the text height, so letters that drop below
            // the line in the title do not move the vertical centring.
            val rect2 = Rect()
            val char = "F"
            textPaint.getTextBounds(char, 0, char.length, rect2)
            val textHeight = rect2.height()
            // Equals 4% of the width. For a 1000 px bitmap that is 40 px beside the text on each
            // side, plus 64 px (40 × 0.8 × 2) of extra frame height.
            val offset = bitmap.width * 0.08f * 0.5f
            val padding = context.resources.getDimensionPixelSize(R.dimen.padding)
            // Frame centred horizontally around the title, placed above the bottom padding
            val calculatedFrame = RectF().apply {
                set(
                    logoFrame.right / 2.0f - rect.width() / 2.0f - offset,
                    logoFrame.bottom - rect.height() - padding - offset * 0.8f * 2,
                    logoFrame.right / 2.0f + rect.width() / 2.0f + offset,
                    logoFrame.bottom - padding,
                )
            }
            // Drawing goes onto a mutable ARGB_8888 copy, so the caller's bitmap stays unchanged.
            val logoBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            Canvas(logoBitmap).apply {
                drawRoundRect(calculatedFrame, corner, corner, logoFramePaint)
                drawText(
                    watermarkTitle,
                    calculatedFrame.centerX() - rect.width() / 2.0f,
                    calculatedFrame.centerY() + textHeight / 2.0f,
                    textPaint,
                )
            }

            logoBitmap
        }
    }

    /**
     * Glide's get() blocks and throws if the load fails, so callers must handle that exception.
     */
    suspend fun loadBitmapFromFile(context: Context, path: String): Bitmap {
        return withContext(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(path)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        }
    }

    /**
     * Returns the result of compress at full JPEG quality. If the path cannot be opened,
     * FileOutputStream throws instead of returning false.
     */
    suspend fun saveBitmapToFile(bitmap: Bitmap, path: String): Boolean {
        return withContext(Dispatchers.IO) {
            val file = File(path)
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
        }
    }

    /**
     * override(width, width) asks Glide to size the decoded bitmap against a square box with sides
     * of width.
     */
    suspend fun loadBitmapFromFile(context: Context, path: String, width: Int): Bitmap {
        return withContext(Dispatchers.IO) {
            Glide.with(context)
                .asBitmap()
                .load(path)
                .override(width, width)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        }
    }

    /** The uiConfig lazy (FittingBitmapSupplier). */
    @JvmStatic
    fun getUiConfigShared(): Any? = VslFittingModule.config.uiConfig
}
