package com.elrino.beauty_full.common.enhance.utils

import com.bumptech.glide.request.transition.Transition as oO0O00_2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget as OO0OO00O0o_2

/**
 * Routes each load event to its matching lambda; placeholder and error drawables are ignored, and
 * the transition is never run.
 */
class BitmapLoadTarget(
    val resourceReadyCallback: (Bitmap) -> Unit,
    val loadFailedCallback: () -> Unit,
    val loadClearedCallback: () -> Unit
): OO0OO00O0o_2<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        loadClearedCallback.invoke()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        loadFailedCallback.invoke()
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: oO0O00_2<in Bitmap>?
    ) {
        resourceReadyCallback.invoke(resource)
    }

}
