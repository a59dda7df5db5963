package question

import android.content.Intent
import androidx.annotation.RequiresApi
import model2.AnswerModel

/**
 * The typed (API 33) form of reading the answer the previous question screen hands on.
 */
object IntentParcelables {
    @RequiresApi(33)
    fun get(intent: Intent): AnswerModel? =
        intent.getParcelableExtra("ARG_SELECTED_ANSWER", AnswerModel::class.java)
}
