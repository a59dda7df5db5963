/*
 * Immutable snapshot of the available languages and the one currently selected.
 */
package app.languagesetting

import com.elrino.facemagic.model.language.LanguageModel

data class LanguageSettingUiState(
    val languages: List<LanguageModel>,
    val language: LanguageModel
)
