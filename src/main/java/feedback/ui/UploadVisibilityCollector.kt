package feedback.ui

import android.view.View
import com.elrino.rates.feedback.FeedbackActivity
import kotlinx.coroutines.flow.FlowCollector

internal class UploadVisibilityCollector(private val activity: FeedbackActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(isEmpty: Boolean) {
        val binding = activity.binding
        // The prompt and the media list are never shown together; the prompt shows when the list
        // is empty.
        binding.txtUpload.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvMedia.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
