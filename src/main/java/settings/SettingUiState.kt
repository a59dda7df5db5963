/*
 * Immutable snapshot of the settings rows and selected language.
 */
package settings

import com.elrino.facemagic.model.language.LanguageModel
import com.elrino.facemagic.model.settings.SettingModel

data class SettingUiState(val settings: List<SettingModel>, val language: LanguageModel)
