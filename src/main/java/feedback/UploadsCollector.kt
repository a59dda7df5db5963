package feedback

import com.elrino.rates.feedback.FeedbackActivity
import model3.ImageSource

/**
 * Shows the attached photos (and the trailing add slot) in the media list.
 */
class UploadsCollector(private val activity: FeedbackActivity) : suspend (List<ImageSource>) -> Unit {
    override suspend fun invoke(value: List<ImageSource>) {
        activity.mediaController.submitItems(value)
    }
}
