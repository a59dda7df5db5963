package question

import android.view.View

/**
 * Click handler of the question screen, [kind] telling which one: 1 is the next button, which
 * hands on to the screen's [QuestionActivity.navigateNext].
 */
class QuestionClickListener(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (owner as QuestionActivity).navigateNext()
    }
}
