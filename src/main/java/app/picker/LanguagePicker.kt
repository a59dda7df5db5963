package app.picker

import android.content.Context
import app.firstopen.config.VslTemplate3Init
import app.pelletix.VslTemplate4Config
import model.LanguageSpec
import kotlin.reflect.KClass

/** Picks the template's languages for a list of language codes. */
object LanguagePicker {
    /**
     * The installed template's languages whose codes are in [codes], in the order of [codes];
     * a code without a language is skipped.
     */
    fun <T : LanguageSpec> pick(context: Context, codes: List<String>, type: KClass<T>): List<T> {
        val languages = (VslTemplate3Init.configTemplate as VslTemplate4Config).languageConfig.listLanguage
        return codes.mapNotNull { code -> languages.firstOrNull { it.languageCode == code } }
            .filterIsInstance(type.java)
    }
}
