/*
 * Handles a back press by clearing cached images in the background except the generated one,
 * logging a discard event, then finishing the activity.
 */
package app.torbefen.ui

import app.helper.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val activity: TorbeFenActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(builder: OnBackPressedCallback) {
        val viewModel = activity.viewModel
        val generatedImagePath = viewModel.generatedImagePath ?: ""
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            ClearCacheAction(generatedImagePath).clear()
        }
        // Logging is skipped when the analytics instance is null, and finish() runs at once
        // without waiting for the cleanup.
        AnalyticsLogger.firebaseAnalytics?.logEvent("discarded_template", null)
        activity.finish()
    }
}
