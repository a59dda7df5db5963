package helpers

import android.content.Context
import model2.LanguageModel2
import java.util.Locale
import kotlin.reflect.KClass
import model.LanguageSpec

/**
 * Builds the language list items from language codes such as "fr" or "en-US"; each item is named
 * in its own language.
 */
object LanguageItems {
    fun fromCodes(context: Context, codes: List<String>, type: KClass<out LanguageSpec>): List<LanguageModel2> {
        return codes.map { code ->
            val locale = Locale.forLanguageTag(code)
            LanguageModel2(
                languageName = locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) },
                flag = null,
                languageCode = code
            )
        }
    }
}
