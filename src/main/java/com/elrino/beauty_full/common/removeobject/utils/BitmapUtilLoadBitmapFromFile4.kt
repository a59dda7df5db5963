/*
 * Decodes the image at a path through Glide at a requested width-by-width size. It blocks the
 * calling thread, so it must run off the main thread.
 */
package com.elrino.beauty_full.common.removeobject.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

suspend fun loadBitmapFromFileWithWidth(
    context: Context,
    path: String,
    width: Int,
): Bitmap {
    // Int.MIN_VALUE requests the original size
    return Glide.with(context)
        .asBitmap()
        .load(path)
        .override(width, width)
        .submit(Int.MIN_VALUE, Int.MIN_VALUE)
        .get()
}
