/*
 * Loads a cached bitmap, can stamp a watermark on it, and writes it as PNG to a stream the caller
 * opened beforehand. The stream is flushed and closed once the bitmap is written.
 */
package com.elrino.beauty_full.common.removeobject.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import com.elrino.beauty_full.common.enhance.utils.BitmapUtil

suspend fun writeWatermarkedBitmap(
    path: String,
    enableWatermark: Boolean,
    context: Context,
    watermarkSource: Int,
    onFailed: suspend (String) -> Unit,
    isStandardQuality: Boolean,
    imageOutStream: Ref.ObjectRef<OutputStream?>
) {
    val bitmapFile = BitmapUtil.loadBitmapFromCacheFile(path)
    // A missing cache bitmap is reported through onFailed, and the stream is left untouched.
    if (bitmapFile == null) {
        onFailed("Bitmap is null")
        return
    }
    val bitmap = if (enableWatermark) BitmapUtil.drawWatermark(
        bitmapFile,
        context,
        watermarkSource
    ) else bitmapFile

    val quality = if (isStandardQuality) 80 else 100
    // A null stream element throws here, so the caller must set it first.
    bitmap.compress(Bitmap.CompressFormat.PNG, quality, imageOutStream.element!!)
    imageOutStream.element?.flush()
    imageOutStream.element?.close()
}
