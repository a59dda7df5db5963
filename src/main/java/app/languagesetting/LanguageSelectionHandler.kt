package app.languagesetting

import com.elrino.facemagic.model.language.LanguageModel
import com.elrino.facemagic.ui.languagesetting.LanguageSettingActivity

/**
 * Marks the given language as selected in the language setting UI state.
 */
class LanguageSelectionHandler(
    val activity: LanguageSettingActivity
) : (LanguageModel) -> Unit {
    override fun invoke(language: LanguageModel) {
        val vm = activity.viewModel
        val flow = vm.mutableUiState
        // Retry until the new state replaces the one it was built from.
        while (true) {
            val current = flow.value
            // Keeps the language list from the state just read, so only the selection changes.
            val newState = LanguageSettingUiState(languages = current.languages, language = language)
            // Fails and retries if another update replaced the state after it was read.
            if (flow.compareAndSet(current, newState)) break
        }
    }
}
