/*
 * Loads path through Glide with a width-by-width size override; get() blocks the caller until the
 * bitmap is ready and throws on failure.
 */
package com.elrino.beauty_full.common.expand.utils

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL

suspend fun loadScaledBitmapFromFile(context: Context, path: String, width: Int): Bitmap {
    return Glide.with(context).asBitmap().load(path).override(width, width)
        .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
        .get()
}
