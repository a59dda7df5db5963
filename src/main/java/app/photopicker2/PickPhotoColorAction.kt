/*
 * A function whose kind chooses the job. Kind 0 styles a photo-pick request with a back drawable
 * and colors from the activity. Other kinds format a map entry as key=value.
 */
package app.photopicker2

import androidx.core.content.ContextCompat
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity
import pickerconfig.PickPhotoRequest

class PickPhotoColorAction(val owner: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as PickPhotoRequest
            // Drawable and color resource ids
            builder.backgroundRes = R.drawable.ic_picker_back
            val activity = owner as PickPhotoActivity
            builder.startColor = ContextCompat.getColor(activity, R.color.picker_gradient_start)
            builder.endColor = ContextCompat.getColor(activity, R.color.picker_gradient_end)
            // White at 50% alpha
            builder.overlayColor = ((0.5f.coerceIn(0.0f, 1.0f) * 255).toInt() shl 24) or 0xffffff
            Unit
        }
        else -> (p1 as Map.Entry<*, *>).let {
            val m = owner as kotlin.collections.AbstractMap<*, *>
            buildString {
                // The identity check prints (this Map) instead of recursing when an entry holds
                // its own map.
                append(if (it.key === m) "(this Map)" else it.key)
                append('=')
                append(if (it.value === m) "(this Map)" else it.value)
            }
        }
    }
}
