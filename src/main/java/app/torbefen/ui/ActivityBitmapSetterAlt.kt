/*
 * Invoking it puts the given bitmap into the activity's logoView, replacing whatever image was
 * shown.
 */
package app.torbefen.ui

import android.graphics.Bitmap
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity

class ActivityBitmapSetterAlt(private val activity: TorbeFenActivity) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        activity.binding.logoView.setImageBitmap(bitmap)
    }
}
