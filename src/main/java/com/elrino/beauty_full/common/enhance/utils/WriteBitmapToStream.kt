/*
 * Loads a bitmap from a cache file, watermarks it when asked, and writes it as PNG into the stream
 * held in the shared reference. It then flushes and closes that stream. If the bitmap cannot be
 * loaded, onFailed receives a message and the stream is left open.
 */
package com.elrino.beauty_full.common.enhance.utils

import android.content.Context
import android.graphics.Bitmap

import java.io.OutputStream

import kotlin.jvm.internal.Ref

internal suspend fun writeBitmapToStream(
    path: String,
    enableWatermark: Boolean,
    context: Context,
    watermarkSource: Int,
    onFailed: suspend (error: String) -> Unit,
    isStandardQuality: Boolean,
    imageOutStream: Ref.ObjectRef<OutputStream?>
) {
    val bitmap = BitmapUtil.loadBitmapFromCacheFile(path)
    if (bitmap != null) {
        val outBitmap = if (enableWatermark) {
            BitmapUtil.drawWatermark(
                source = bitmap,
                context = context,
                watermarkSource = watermarkSource
            )
        } else {
            bitmap
        }
        // PNG is lossless, so Android ignores this quality value.
        val compressQuality = if (isStandardQuality) 80 else 100
        val byteArrayOutputStream = imageOutStream.element!!
        outBitmap.compress(Bitmap.CompressFormat.PNG, compressQuality, byteArrayOutputStream)

        imageOutStream.element?.flush()
        imageOutStream.element?.close()
    } else {
        onFailed("Bitmap is null")
    }
}
