/*
 * Adapts a Kotlin callback to a Glide CustomTarget: each loaded bitmap is passed straight to the
 * callback, and clearing the load is ignored.
 */
package app.helper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapCallbackTarget(val callback: (Bitmap) -> Unit) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.invoke(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
