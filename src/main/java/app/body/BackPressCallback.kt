/*
 * Hands the system back press to the body screen's shared back handler, tagged as the exit step.
 */
package app.body

import androidx.activity.OnBackPressedCallback
import com.elrino.facemagic.ui.body.BodyActivity
import result.PhotoAction

class BackPressCallback(
    private val activity: BodyActivity
) : Function1<OnBackPressedCallback, Unit> {
    override fun invoke(builder: OnBackPressedCallback) {
        BodyActivity.handleBackPress(
            context = activity,
            isPremium = !activity.getSettings().shouldShow916ExitOReward(),
            currentPhotoTaskId = PhotoAction.Exit,
            showRewardAdPopup = activity::showRewardExitPopup,
            backToHomeNoSave = activity::backToHomeNoSave
        )
    }
}
