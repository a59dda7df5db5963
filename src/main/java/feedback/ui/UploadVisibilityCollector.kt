/*
 * Takes the empty flag and shows either the empty-state text or the upload list, never both at
 * once.
 */
package feedback.ui

import android.view.View
import com.elrino.rates.feedback.FeedbackActivity

internal class UploadVisibilityCollector(private val activity: FeedbackActivity) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(isEmpty: Boolean) {
        val binding = activity.binding
        binding.emptyText.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.listView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
