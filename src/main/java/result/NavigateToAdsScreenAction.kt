package result

import com.elrino.facemagic.ui.body.BodyActivity

/**
 * What runs once the body screen's download reward is done (kind 1): the result is saved to the
 * device; downloadStatusFlow then reports the outcome.
 */
class NavigateToAdsScreenAction(private val activity: BodyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.getViewModel().saveBitmapToDevice()
    }
}
