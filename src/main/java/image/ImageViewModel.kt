package image

import androidx.lifecycle.ViewModel
import app.helper.EmailReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Activity-wide report state of the shown result: once the user reports it, the report icon shows
 * as used.
 */
class ImageViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(EmailReporter.State())
    val uiState: StateFlow<EmailReporter.State> = _uiState.asStateFlow()

    fun report() {
        _uiState.update { it.copy(isReported = true, isReportScreenOpened = true) }
    }
}
