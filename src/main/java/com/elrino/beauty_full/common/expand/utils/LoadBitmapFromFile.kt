/*
 * Loads path through Glide at its original size; get() blocks until the bitmap is ready and throws
 * on failure.
 */
package com.elrino.beauty_full.common.expand.utils

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL

suspend fun loadBitmapFromFile(context: Context, path: String): Bitmap {
    return Glide.with(context).asBitmap().load(path)
        .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
        .get()
}
