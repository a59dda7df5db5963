/*
 * Flips the selected state of a tapped tag suggestion in the view model's list.
 */
package feedback.ui

import com.elrino.rates.feedback.FeedbackActivity
import kotlinx.coroutines.flow.update
import model3.ItemSuggestion

internal class ItemSelectionToggle(private val activity: FeedbackActivity) :
    (ItemSuggestion, Int) -> Unit {
    override fun invoke(item: ItemSuggestion, position: Int) {
        activity.viewModel.mediaItems.update { items ->
            items.map {
                // Matching is by equality, so every equal item flips, and the others are copied
                // unchanged.
                if (it == item) it.copy(isSelected = !it.isSelected) else it.copy()
            }
        }
    }
}
