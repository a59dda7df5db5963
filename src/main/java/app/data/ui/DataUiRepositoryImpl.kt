package app.data.ui

import com.elrino.facemagic.R
import com.elrino.facemagic.model.language.LanguageModel

/**
 * The app's languages, in the order the settings show them (the same seven as the first-open
 * language list of DataRepositoryImpl).
 */
class DataUiRepositoryImpl : DataUiRepository {
    override val languages: List<LanguageModel> = listOf(
        LanguageModel("fr", R.string.language_flag_fr, R.drawable.ic_language_flag_fr),
        LanguageModel("en-US", R.string.language_flag_US, R.drawable.ic_language_flag_us),
        LanguageModel("hi", R.string.language_flag_hi, R.drawable.ic_language_flag_hi),
        LanguageModel("es", R.string.language_flag_es, R.drawable.ic_language_flag_es),
        LanguageModel("zh", R.string.language_flag_zh, R.drawable.ic_language_flag_zh),
        LanguageModel("pt-PT", R.string.language_flag_pt_PT, R.drawable.ic_language_flag_pt_pr),
        LanguageModel("ru", R.string.language_flag_ru, R.drawable.ic_language_flag_ru)
    )
}
