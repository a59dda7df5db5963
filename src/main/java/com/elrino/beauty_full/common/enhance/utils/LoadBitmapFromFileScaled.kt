package com.elrino.beauty_full.common.enhance.utils

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

/**
 * The override takes precedence, so decoding targets a width-by-width box; get() blocks.
 */
internal suspend fun loadBitmapFromFileScaled(context: Context, path: String, width: Int): Bitmap {
    // Int.MIN_VALUE asks Glide for the original target size
    return Glide.with(context).asBitmap().load(path).override(width, width).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
}
