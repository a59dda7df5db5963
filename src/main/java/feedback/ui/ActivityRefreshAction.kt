/*
 * Invoking this callback opens the feedback screen's photo picker.
 */
package feedback.ui

import com.elrino.rates.feedback.FeedbackActivity

internal class ActivityRefreshAction(private val activity: FeedbackActivity) : () -> Unit {
    override fun invoke() {
        activity.openPhotoPicker()
    }
}
