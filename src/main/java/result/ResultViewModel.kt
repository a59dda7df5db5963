/*
 * Holds result-screen state: a success flag backed by saved state, false by default, and the
 * shouldPersist switch read by DownloadImageAction.
 */
package result

import androidx.lifecycle.SavedStateHandle
import app.base2.CoroutineViewModel
import app.helper.DownloadImageHelper

class ResultViewModel(
    savedStateHandle: SavedStateHandle,
    val downloadImageHelper: DownloadImageHelper
) : CoroutineViewModel() {
    val successLiveData = savedStateHandle.getLiveData("KEY_BUNDLE_IS_SUSSES", false)
    var shouldPersist = true
}
