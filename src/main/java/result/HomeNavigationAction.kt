package result

import com.elrino.facemagic.ui.body.BodyActivity

/**
 * The body screen's confirm dialogs, by kind: 1 the watermark (watermark reward 915, then the
 * watermark is removed), any other kind the photo change (change-photo reward 917, then the picker).
 * The ads note of the dialog is gone when that reward is off.
 */
class HomeNavigationAction(private val activity: BodyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val settings = activity.getSettings()
        when (kind) {
            1 -> activity.showConfirmDialog(!settings.shouldShow915WtmOReward(), PhotoAction.RemoveWatermark, activity::showRewardAd)
            else -> activity.showConfirmDialog(!settings.shouldShow917ChpOReward(), PhotoAction.ChangePhoto, activity::showRewardAdThenLaunch)
        }
    }
}
