/*
 * Handles back presses by closing the feedback screen, first reporting a cancelled result only
 * when the launching intent asked for one.
 */
package feedback.ui

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.elrino.rates.feedback.FeedbackActivity

class BackPressHandler(private val activity: FeedbackActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // A missing intent or extra counts as false.
        val shouldSetResult = activity.intent?.getBooleanExtra(
            "arg_has_activity_result",
            false
        ) ?: false
        if (shouldSetResult) {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }
}
