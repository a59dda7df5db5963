package body

import com.elrino.facemagic.ui.body.BodyActivity

/**
 * What runs once the body screen's exit reward is done (kind 0): the result is saved; when the save
 * is reported the screen goes home (BodyDownloadStateToaster).
 */
class AdsScreenNavigator(private val activity: BodyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.getViewModel().saveBitmapToDevice()
    }
}
