/*
 * Keeps first-open flags, the chosen language and a JSON system config in SharedPreferences; prefs
 * must be assigned before any member runs, and gson before getSystemConfig, or lateinit access
 * throws.
 */
package firstopen.core

import android.content.SharedPreferences
import app.config2.SystemConfig2
import com.google.gson.Gson

abstract class PreferenceStore {
    lateinit var prefs: SharedPreferences
    lateinit var gson: Gson

    companion object {
        private const val ARG_KEY_SELECTED_LANGUAGE = "ARG_KEY_SELECTED_LANGUAGE"
        private const val ARG_KEY_SHOW_ONBOARDING = "ARG_KEY_SHOW_ONBOARDING"
        private const val ARG_KEY_SHOW_LFO = "ARG_KEY_SHOW_LFO"
        private const val ARG_KEY_SYSTEM_CONFIG = "ARG_KEY_SYSTEM_CONFIG"
    }

    fun getSystemConfig(): SystemConfig2 {
        val configString = prefs.getString(ARG_KEY_SYSTEM_CONFIG, "")
        // A missing or empty stored string gives a default-constructed config instead of parsing.
        return if (configString.isNullOrEmpty()) {
            SystemConfig2()
        } else {
            gson.fromJson(configString, SystemConfig2::class.java)
        }
    }

    var selectedLanguage: String
    set(value) {
        prefs.edit().putString(ARG_KEY_SELECTED_LANGUAGE, value).apply()
    }

    get() {
        // Falls back to "en" when nothing is stored or the stored value is null.
        return prefs.getString(ARG_KEY_SELECTED_LANGUAGE, "en") ?: "en"
    }

    fun setLfoShown() {
        prefs.edit().putBoolean(ARG_KEY_SHOW_LFO, true).apply()
    }

    fun resetOnboarding() {
        prefs.edit().putBoolean(ARG_KEY_SHOW_ONBOARDING, false).apply()
    }

    fun isLfoShown(): Boolean = prefs.getBoolean(ARG_KEY_SHOW_LFO, false)

    /**
     * Defaults to true, so onboarding counts as needed until resetOnboarding stores false.
     */
    fun isOnboardingNeeded(): Boolean = prefs.getBoolean(ARG_KEY_SHOW_ONBOARDING, true)
}
