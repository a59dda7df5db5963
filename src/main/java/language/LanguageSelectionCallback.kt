package language

import model.LanguageSpec

/**
 * Makes a tapped language the screen's selection and tells the screen about it.
 */
class LanguageSelectionCallback<LanguageModel : LanguageSpec>(
    private val activity: LanguageActivity<LanguageModel>
) : (LanguageModel) -> Unit {
    override fun invoke(language: LanguageModel) {
        activity.selectLanguage(language)
        activity.onLanguageSelected(language)
    }
}
