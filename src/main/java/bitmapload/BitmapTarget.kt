/*
 * Works the same way as BitmapResourceTarget. Glide's ready callback resumes the held Continuation
 * with the Bitmap, and a failed load resumes it with an exception.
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
class BitmapTarget(
    private val continuation: Continuation<Bitmap>
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        continuation.resume(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Failure carries only this fixed message, and the error drawable is dropped.
        continuation.resumeWithException(IllegalStateException("Bitmap load failed"))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // No-op
    }
}
