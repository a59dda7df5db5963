/*
 * Builds the language screen state once at construction: all repository languages plus the one
 * matching the saved code, held in a mutable flow with a read-only view for observers.
 */
package app.languagesetting

import app.base2.CoroutineViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.ui.DataUiRepository
import app.reward.RewardFlagStore
import java.util.NoSuchElementException

class LanguageSettingViewModel(
    dataUiRepo: DataUiRepository,
    sharedPref: RewardFlagStore
) : CoroutineViewModel() {
    val sharedPref: RewardFlagStore
    /**
     * Updated by compareAndSet when a language is picked; its value is read on confirm to get the
     * code to save.
     */
    val mutableUiState: MutableStateFlow<LanguageSettingUiState>
    val uiStateFlow: StateFlow<LanguageSettingUiState>

    init {
        this.sharedPref = sharedPref
        val list = dataUiRepo.languages
        // The saved language code must match one of the available languages.
        val filter = dataUiRepo.languages.firstOrNull { it.code == this.sharedPref.getLanguageCode() }
            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
        mutableUiState = MutableStateFlow(LanguageSettingUiState(languages = list, language = filter))
        uiStateFlow = mutableUiState.asStateFlow()
    }
}
