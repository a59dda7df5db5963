package feedback

import com.elrino.rates.feedback.FeedbackActivity
import kotlinx.coroutines.flow.update
import model3.ImageSource

/**
 * Removes one attached photo; the add slot stays.
 */
class MediaRemoveListener(private val activity: FeedbackActivity) : (ImageSource) -> Unit {
    override fun invoke(item: ImageSource) {
        activity.viewModel.uploads.update { uploads -> uploads - item }
    }
}
