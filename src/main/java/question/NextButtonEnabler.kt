/*
 * Callback whose work depends on kind. Kind 0 enables the question screen's next button when the
 * adapter has items, then calls onAnswersUpdated. Any other kind returns a RewardAdHelper
 * preference check.
 */
package question

import android.view.View
import ads.RewardAdHelper

class NextButtonEnabler(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = owner as QuestionActivity
            (activity.nextButton as View).isEnabled = !activity.answersAdapter.items.isEmpty()
            activity.onAnswersUpdated()
            Unit
        }
        else -> (owner as RewardAdHelper).pref.shouldShow917ChpOReward()
    }
}
