/*
 * Holds the feedback screen's state in flows: tag suggestions loaded from preferences at creation,
 * the trimmed text length, and picked images. Other screen classes update the mutable flows
 * directly, while read-only views are exposed beside them.
 */
package feedback.ui

import androidx.lifecycle.ViewModel
import app.prefs.rate.RatePrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import model3.ImageSource
import model3.ItemSuggestion
import model3.TextSource

class FeedbackViewModel : ViewModel() {
    val mediaItems = MutableStateFlow(loadTagSuggestions())
    val textLength = MutableStateFlow(0)
    val uploads = MutableStateFlow<List<ImageSource>>(emptyList())

    val mediaItemsFlow = mediaItems.asStateFlow()
    val textLengthFlow = textLength.asStateFlow()
    val uploadsFlow = uploads.asStateFlow()

    internal companion object {
        // Reads the comma-separated tags from preferences, falling back to the key's default text.
        private fun loadTagSuggestions(): List<ItemSuggestion> {
            val prefs = RatePrefs.getInstance()
            // A failing read is treated like a missing or blank value, so the key's default is
            // used.
            val raw = runCatching {
                prefs.preferences.getString(RatePrefs.Key.TAGS.key, "")
            }.getOrNull()?.takeIf { it.isNotBlank() }
            val source = raw?.let(TextSource::Dynamic)
                ?: RatePrefs.Key.TAGS.defaultValue
            // Pieces are not trimmed, so "a, b" gives "a" and " b", each as an unselected
            // suggestion.
            return source.resolve(prefs.application)
                .split(",")
                .map { ItemSuggestion(TextSource.Dynamic(it), false) }
        }
    }
}
