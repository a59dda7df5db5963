/*
 * Callback that calls the activity's saveImage, the same as ReloadBeautyAction does.
 */
package app.beauty.ui

import com.elrino.facemagic.ui.beauty.BeautyActivity

class RetryBeautyAction(private val activity: BeautyActivity) : () -> Unit {
    override fun invoke() {
        activity.saveImage()
    }
}
