/*
 * Adapts Glide's CustomTarget callbacks to three plain lambdas, so a caller gets the loaded
 * Bitmap, a failure signal or a clear signal without subclassing.
 */
package com.elrino.beauty_full.common.enhance.utils

import com.bumptech.glide.request.transition.Transition

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget

class BitmapLoadTarget(
    val resourceReadyCallback: (Bitmap) -> Unit,
    val loadFailedCallback: () -> Unit,
    val loadClearedCallback: () -> Unit
): CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        loadClearedCallback.invoke()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        loadFailedCallback.invoke()
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // The transition is ignored, and the bitmap goes straight to the callback.
        resourceReadyCallback.invoke(resource)
    }

}
