/*
 * Bridges a Glide bitmap load into a suspended coroutine. The target holds the caller's
 * Continuation and finishes it from Glide's callbacks: with the Bitmap on success, or with an
 * exception on failure.
 */
package bitmapload

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Custom Target that resumes the coroutine when a resource becomes available.
 */
class BitmapResourceTarget(
    private val continuation: Continuation<Bitmap>
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The decoded bitmap becomes the return value of the suspended call.
        continuation.resume(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The error drawable is ignored. The waiting coroutine gets this exception thrown at its
        // suspension point.
        continuation.resumeWithException(IllegalStateException("Image load failed"))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // No-op
    }
}
