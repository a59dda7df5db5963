/*
 * Returns a context whose resources resolve for the given language code; a null context gives
 * null.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives a context whose resources use the given language.
 */
object LocaleHelper {
    @JvmStatic
    fun wrap(context: Context?, language: String): Context? {
        if (context == null) return null
        // Copying leaves the original context's configuration unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language))
        return context.createConfigurationContext(configuration)
    }
}
