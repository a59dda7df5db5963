/*
 * Invoked as a callback, it runs the activity's saveImage again.
 */
package app.beauty.ui

import com.elrino.facemagic.ui.beauty.BeautyActivity

class ReloadBeautyAction(private val activity: BeautyActivity) : () -> Unit {
    override fun invoke() {
        activity.saveImage()
    }
}
