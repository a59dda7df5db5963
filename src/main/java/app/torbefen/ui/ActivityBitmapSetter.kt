/*
 * A function object that shows any bitmap it receives in the activity's bound logoView.
 */
package app.torbefen.ui

import android.graphics.Bitmap
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity

class ActivityBitmapSetter(private val activity: TorbeFenActivity) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        activity.binding.logoView.setImageBitmap(bitmap)
    }
}
