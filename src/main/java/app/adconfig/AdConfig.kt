/*
 * Declares the remote keys that gate ad placements and choose native ad layouts, and decodes one
 * layout from them. Each nested object binds a preferences key string to a typed key: five layout
 * keys of AdLayoutType plus boolean flags. variant reads the raw string stored for
 * LanguageLayout2Param and matches it to an AdLayoutType. It falls back to that key's defaultValue
 * on a missing, blank or unknown string, or on any exception.
 */
package app.adconfig

import app.prefs.remote.AdLayoutType
import app.prefs.remote.RemoteKey.BooleanKey
import app.prefs.remote.RemoteKey.ObjectKey
import app.prefs.remote.RemotePrefs

object AdConfig : RemotePrefs() {

    override val prefsName: String = "vsl_template2_remote_first_open"

    /**
     * Of the layout keys, only LanguageLayout2Param is read inside this object, by variant.
     */
    object LanguageLayout1Param : ObjectKey<AdLayoutType>("layout_native_ads_language_1")
    object LanguageLayout2Param : ObjectKey<AdLayoutType>("layout_native_ads_language_2")

    object OnboardingLayout1Param : ObjectKey<AdLayoutType>("layout_native_ads_onb1")
    object OnboardingLayout2Param : ObjectKey<AdLayoutType>("layout_native_ads_onb2")
    object OnboardingLayout4Param : ObjectKey<AdLayoutType>("layout_native_ads_onb4")

    /**
     * Every BooleanKey here passes true as its second argument.
     */
    object LanguageDupFlag : BooleanKey("enable_language_dup", true)

    object QuestionScreenFlag : BooleanKey("show_question_screen", true)
    object Question1NativeFlag : BooleanKey("show_205_qes1_n_native", true)
    object Question2NativeFlag : BooleanKey("show_206_qes2_n_native", true)

    object Onboarding1NativeFlag : BooleanKey("show_301_onb1_n_native", true)
    object Onboarding1NativeHighFlag : BooleanKey("show_301_onb1_n_native_high", true)
    object Onboarding2NativeFlag : BooleanKey("show_302_onb2_n_native", true)
    object Onboarding2NativeHighFlag : BooleanKey("show_302_onb2_n_native_high", true)
    object Onboarding3NativeFlag : BooleanKey("show_303_onb3_n_native", true)
    object Onboarding3NativeHighFlag : BooleanKey("show_303_onb3_n_native_high", true)
    object Onboarding3NativeHigh1Flag : BooleanKey("show_303_onb3_n_native_high1", true)
    object Onboarding3NativeHigh2Flag : BooleanKey("show_303_onb3_n_native_high2", true)
    object Onboarding4NativeFlag : BooleanKey("show_304_onb4_n_native", true)
    object Onboarding4NativeHighFlag : BooleanKey("show_304_onb4_n_native_high", true)

    object Lfo1NativeFlag : BooleanKey("show_201_lfo1_n_native", true)
    object Lfo1NativeHighFlag : BooleanKey("show_201_lfo1_n_native_high", true)

    object Lfo2NativeFlag : BooleanKey("show_202_lfo2_n_native", true)
    object Lfo2NativeHighFlag : BooleanKey("show_202_lfo2_n_native_high", true)
    object Lfo2NativeHigh1Flag : BooleanKey("show_202_lfo2_n_native_high1", true)
    object Lfo2NativeHigh2Flag : BooleanKey("show_202_lfo2_n_native_high2", true)

    /** Лейаут из [LanguageLayout2Param]; пустое, неизвестное значение или ошибка дают значение по умолчанию. */
    val variant: AdLayoutType
        get() = runCatching {
            // The same default serves twice: its value is the getString fallback, and the enum
            // itself is returned when nothing matches.
            val fallback = LanguageLayout2Param.defaultValue
            // A null or blank result becomes fallback.value, so "" or "  " is matched as the
            // default's own value.
            val raw = preferences.getString(LanguageLayout2Param.key, fallback.value)
                ?.takeIf { it.isNotBlank() }
                ?: fallback.value
            // A stored string that matches no AdLayoutType value, such as a misspelled one, gives
            // fallback.
            AdLayoutType.values().firstOrNull { it.value == raw } ?: fallback
        }.getOrDefault(LanguageLayout2Param.defaultValue)

}
