package body

import app.base2.ChangePhotoLauncher
import com.elrino.facemagic.ui.body.BodyActivity

/**
 * What runs once the body screen's change-photo reward is done: the photo picker opens in
 * change-photo mode (ChangePhotoLauncher's body branch).
 */
class AdsScreenLauncher(private val activity: BodyActivity) : () -> Unit {
    override fun invoke() {
        ChangePhotoLauncher(activity, 1).invoke()
    }
}
