package result

import com.elrino.facemagic.ui.body.BodyActivity

/**
 * The body screen's save button (kind 1): the download dialog, then the download reward (914) and
 * the save. The ads note of the dialog is gone when that reward is off.
 */
class EditorStateCompositeAction(private val activity: BodyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.showConfirmDialog(!activity.getSettings().shouldShow914DowOReward(), PhotoAction.DownloadNow, activity::openEditorWithAd)
    }
}
