/*
 * Decodes a content Uri into a bitmap in two passes. The first pass reads only the bounds to pick
 * a power-of-two sample size, and the second decodes with that size. The result is then rotated by
 * the orientation read from a third stream, and any exception yields null.
 */
package com.elrino.beauty_full.common.enhance.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

internal suspend fun resizeBlock(context: Context, uri: Uri): Bitmap? {
    return try {
        val options = BitmapFactory.Options().apply {
            // A bounds-only decode returns no bitmap but fills outWidth and outHeight.
            inJustDecodeBounds = true
        }
        context.contentResolver.openInputStream(uri).use { stream ->
            BitmapFactory.decodeStream(
                stream,
                null,
                options
            )
        }
        var imageHeight: Int = options.outHeight
        var imageWidth: Int = options.outWidth
        var scale = 1
        // Halve the sample size step by step while both sides stay at least 1280 px
        while (imageWidth / 2 >= 1280 && imageHeight / 2 >= 1280) {
            imageWidth /= 2
            imageHeight /= 2
            scale *= 2
        }
        val options2 = BitmapFactory.Options().apply {
            inSampleSize = scale
        }
        context.contentResolver.openInputStream(uri).use { stream ->
            BitmapFactory.decodeStream(
                stream,
                null,
                options2
            )
        }?.let { result ->
            BitmapUtil.rotateBitmap(
                result,
                context.contentResolver.openInputStream(uri).use { BitmapUtil.getOrientation(it) }
            )
        }
    } catch (e: Exception) {
        null
    }
}
