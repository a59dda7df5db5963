/*
 * Adapts Glide's target callbacks into three lambdas, so callers receive the decoded bitmap, a
 * failure signal or a clear signal without subclassing.
 */
package com.elrino.beauty_full.common.removeobject.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class LoadImageBitmapFromPathTarget(
    private val onResourceReady: (Bitmap) -> Unit,
    private val onLoadFailed: () -> Unit,
    private val onLoadCleared: () -> Unit,
) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        onResourceReady.invoke(resource)
    }

    /**
     * Once this fires, the bitmap delivered earlier may be recycled, so the callback should drop
     * any reference to it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        onLoadCleared.invoke()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onLoadFailed.invoke()
    }
}
