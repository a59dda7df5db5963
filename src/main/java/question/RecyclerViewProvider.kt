/*
 * Lazy initializer shared by unrelated owners, with its result chosen by kind. Kind 0 finds the
 * answer list, kind 1 asks a style view holder for its maximum preview height, and any other kind
 * returns a RewardAdHelper check.
 */
package question

import androidx.recyclerview.widget.RecyclerView
import ads.RewardAdHelper
import com.elrino.beauty_full.common.fitting.ui.collection.adapter.StyleAdapter

class RecyclerViewProvider(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (owner as QuestionActivity).findRequiredView(R.id.recyclerViewAnswerList, "recyclerViewAnswerList") as RecyclerView?
        1 -> (owner as StyleAdapter.StyleViewHolder).computeMaxPreviewHeight()
        else -> {
            val helper = owner as RewardAdHelper
            // True only when the preference says to show the reward and the free download is
            // unavailable.
            helper.pref.shouldShow442DowOReward() && !helper.isFreeDownAvailable()
        }
    }
}
