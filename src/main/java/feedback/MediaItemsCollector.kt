package feedback

import com.elrino.rates.feedback.FeedbackActivity
import model3.ItemSuggestion

/**
 * Shows the current suggestion tags, with their selected state.
 */
class MediaItemsCollector(private val activity: FeedbackActivity) : suspend (List<ItemSuggestion>) -> Unit {
    override suspend fun invoke(value: List<ItemSuggestion>) {
        activity.adapter.items = value
        activity.adapter.notifyDataSetChanged()
    }
}
