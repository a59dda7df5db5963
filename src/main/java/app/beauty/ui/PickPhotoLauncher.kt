package app.beauty.ui

import android.content.Intent
import com.elrino.facemagic.ui.beauty.BeautyActivity
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity

// Opens the photo picker so the user can change the current photo
class PickPhotoLauncher(private val activity: BeautyActivity) : () -> Unit {
    /**
     * Launched through the activity's registered launcher, so the picker's result returns to
     * BeautyActivity.
     */
    override fun invoke() {
        val intent = Intent(activity, PickPhotoActivity::class.java).apply {
            putExtra("KEY_BUNDLE_IS_CHANGE_PHOTO", true)
        }
        activity.launcher.launch(intent)
    }
}
