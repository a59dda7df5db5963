/*
 * Lazy initializer whose result depends on kind. Kind 0 finds the question screen's next button,
 * and any other kind returns a RewardAdHelper preference check.
 */
package question

import ads.RewardAdHelper

class NextButtonProvider(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (owner as QuestionActivity).findRequiredView(R.id.buttonQuestionNext, "buttonQuestionNext")
        else -> (owner as RewardAdHelper).pref.shouldShow711ReshOReward()
    }
}
