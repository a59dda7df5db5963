/*
 * Loads an image URL into a bitmap of a requested size with Glide and returns null, after logging,
 * when loading throws.
 */
package com.elrino.beauty_full.common.enhance.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.util.Size
import com.bumptech.glide.Glide

internal suspend fun loadImageFromUrlBlock(context: Context, urlString: String, error: Int?, size: Size): Bitmap? {
    return try {
        // get() blocks the calling thread until Glide finishes, so the suspend modifier alone does
        // not move this work off the caller's thread.
        Glide.with(context).asBitmap()
            .load(urlString)
            .error(error)
            .submit(size.width, size.height).get()
    } catch (e: Exception) {
        Log.e("BitmapUtil", "loadImageFromUrl", e)
        null
    }
}
