/*
 * Reads the cached bitmap at path and, if enabled, watermarks it. It then writes the result as PNG
 * to the referenced stream, which it flushes and closes.
 */
package com.elrino.beauty_full.common.expand.utils

import android.content.Context
import android.graphics.Bitmap

import java.io.OutputStream

import kotlin.jvm.internal.Ref

suspend fun writeBitmapToStream(
    path: String,
    enableWatermark: Boolean,
    context: Context,
    watermarkSource: Int,
    onFailed: suspend (String) -> Unit,
    isStandardQuality: Boolean,
    imageOutStream: Ref.ObjectRef<OutputStream>
) {
    // If the bitmap is null, this reports through onFailed and returns without touching the
    // stream.
    val bmpChanged = BitmapUtil.loadBitmapFromCacheFile(path)
        ?: run {
            onFailed("Bitmap is null")
            return
        }
    val result = if (enableWatermark) {
        BitmapUtil.drawWatermark(
            bmpChanged,
            context,
            watermarkSource
        )
    } else {
        bmpChanged
    }
    // The stream reference must hold a stream at this point, or !! throws.
    result.compress(
        Bitmap.CompressFormat.PNG,
        if (isStandardQuality) 80 else 100,
        imageOutStream.element!!
    )
    imageOutStream.element?.flush()
    imageOutStream.element?.close()
}
