package app.data.ui

import com.elrino.facemagic.model.language.LanguageModel

/**
 * The data the settings screens show: the languages the app can switch to.
 */
interface DataUiRepository {
    val languages: List<LanguageModel>
}
