package com.elrino.beauty_full.common.enhance.utils

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

/**
 * get() blocks until decoding finishes, and Glide rejects this call on the main thread.
 */
internal suspend fun loadBitmapFromFile(context: Context, path: String): Bitmap {
    // Int.MIN_VALUE asks Glide for the original image size
    return Glide.with(context)
        .asBitmap()
        .load(path)
        .submit(Int.MIN_VALUE, Int.MIN_VALUE)
        .get()
}
