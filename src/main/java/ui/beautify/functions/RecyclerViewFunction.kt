/*
 * Works like ActionFunction with the positive and negative handlers swapped, and its fallback
 * casts the looked-up view to RecyclerView. A view of another type throws ClassCastException
 * there.
 */
package ui.beautify.functions

import androidx.recyclerview.widget.RecyclerView
import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyActivity
import com.elrino.beauty_full.common.enhance.internal.ui.dialog.DialogActionResult
import question.QuestionActivity

class RecyclerViewFunction(
    val target: Any,
    val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> DialogActionResult.onPositiveClick(target as DialogActionResult)
            1 -> BaseBeautyActivity.onNegativeClick(target as BaseBeautyActivity)
            else -> (target as QuestionActivity).findRequiredView(2131363042, "recyclerViewAnswerList") as RecyclerView
        }
    }
}
