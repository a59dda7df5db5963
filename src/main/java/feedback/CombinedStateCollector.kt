package feedback

import com.elrino.rates.feedback.FeedbackActivity

/**
 * Enables the submit button, and dims it while submitting is not allowed.
 */
class CombinedStateCollector(private val activity: FeedbackActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        activity.binding.actionButton.isEnabled = value
        activity.binding.actionButton.alpha = if (value) 1f else 0.5f
    }
}
