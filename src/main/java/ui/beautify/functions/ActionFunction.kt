/*
 * Wraps one deferred call as a no-argument function that applies an action, chosen by variant, to
 * target.
 */
package ui.beautify.functions

import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyActivity
import com.elrino.beauty_full.common.enhance.internal.ui.dialog.DialogActionResult
import question.QuestionActivity

class ActionFunction(
    val target: Any,
    val variant: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only 0 and 1 match exactly, so any other variant does the view lookup; a target of the
        // wrong type throws ClassCastException.
        return when (variant) {
            0 -> DialogActionResult.onNegativeClick(target as DialogActionResult)
            1 -> BaseBeautyActivity.onPositiveClick(target as BaseBeautyActivity)
            else -> (target as QuestionActivity).findRequiredView(2131362052, "buttonQuestionNext")
        }
    }
}
