/*
 * Adapts Glide's CustomTarget to three lambdas. A loaded bitmap, a failure or a clear is forwarded
 * to the matching callback. The placeholder drawable, the error drawable and the transition are
 * ignored.
 */
package com.elrino.beauty_full.common.expand.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageBitmapTarget(
    private val onResourceReady: (Bitmap) -> Unit,
    private val onLoadFailed: () -> Unit,
    private val onLoadCleared: () -> Unit
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onResourceReady.invoke(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        onLoadCleared.invoke()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onLoadFailed.invoke()
    }
}
