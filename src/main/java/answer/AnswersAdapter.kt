package answer

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model2.AnswerModel

/**
 * Answer list of the question screen: one row per answer showing its title, marked selected as
 * the answer is.
 */
class AnswersAdapter : RecyclerView.Adapter<AnswersAdapter.AnswerViewHolder>() {
    val answerList = ArrayList<AnswerModel>()

    /** The answers the list holds. */
    val items: List<AnswerModel> get() = answerList

    class AnswerViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder =
        AnswerViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answer = answerList[position]
        holder.titleView.setText(answer.title)
        holder.titleView.isSelected = answer.isSelected
    }

    override fun getItemCount(): Int = answerList.size
}
