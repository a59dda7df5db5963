/*
 * Publishes the length of the feedback text to the view model on every edit, for other code to
 * observe.
 */
package feedback.ui

import android.text.Editable
import android.text.TextWatcher
import com.elrino.rates.feedback.FeedbackActivity
import kotlinx.coroutines.flow.update

class FeedbackTextWatcher(private val activity: FeedbackActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Leading and trailing whitespace is not counted, so "  hi " gives 2, and a null text
        // gives 0.
        val length = s?.trim()?.length ?: 0
        activity.viewModel.textLength.update { length }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
