/*
 * Declares the stored keys and defaults that switch native ad slots on or off and pick ad layouts
 * for the language, onboarding and question screens. Each nested object pairs a stored key name
 * with a default: every boolean flag here defaults to true, and every layout key defaults to
 * AdLayoutType.LAYOUT_1. Only the two language layout keys get typed getters in this object. Those
 * getters read the stored string through preferences() and map it back to an enum constant. The
 * get-prefixed functions return the same values under separate JVM names.
 */
package app.remoteconfig2

import android.content.SharedPreferences
import app.prefs.remote.AdLayoutType
import app.prefs.remote.RemoteKey
import app.prefs.remote.RemotePrefs

object RemoteAdConfig : RemotePrefs() {

    override val prefsName: String = "vsl_template3_remote_first_open"

    /**
     * Each Show flag is a separate key with its own default of true. The base, High, High1 and
     * High2 variants of one slot are therefore read independently and must each be stored to
     * change.
     */
    object Show201Lfo1NativeFlag : RemoteKey.BooleanKey(
        key = "show_201_lfo1_n_native",
        defaultValue = true,
    )

    object Show201Lfo1NativeHighFlag : RemoteKey.BooleanKey(
        key = "show_201_lfo1_n_native_high",
        defaultValue = true,
    )

    object Show201Lfo1NativeHigh1Flag : RemoteKey.BooleanKey(
        key = "show_201_lfo1_n_native_high1",
        defaultValue = true,
    )

    object Show201Lfo1NativeHigh2Flag : RemoteKey.BooleanKey(
        key = "show_201_lfo1_n_native_high2",
        defaultValue = true,
    )

    object EnableLanguageDupFlag : RemoteKey.BooleanKey(
        key = "enable_language_dup",
        defaultValue = true,
    )

    /**
     * languageLayout1 matches the constant's value string, not its enum name. A stored value must
     * equal one constant's value exactly to be picked up.
     */
    object LanguageLayout1Key : RemoteKey.ObjectKey<AdLayoutType>(
        key = "layout_native_ads_language_1",
        defaultValue = AdLayoutType.LAYOUT_1,
    )

    // Stored layout value for the key; blank, unknown or unreadable values fall back to the default.
    val languageLayout1: AdLayoutType
        get() = runCatching {
            // SharedPreferences.getString throws ClassCastException when the key holds a
            // non-string, and runCatching turns that into the default. A missing key yields the
            // default's value string, and a null or blank result is replaced by it as well.
            val stored = preferences().getString(LanguageLayout1Key.key, LanguageLayout1Key.defaultValue.value)
                ?.takeIf { it.isNotBlank() }
                ?: LanguageLayout1Key.defaultValue.value
            // The search compares value strings exactly, so a difference in case or spacing finds
            // no constant and yields the default. When the store was blank, the search still runs
            // and finds LAYOUT_1 through its own value.
            AdLayoutType.values().firstOrNull { it.value == stored } ?: LanguageLayout1Key.defaultValue
        }.getOrNull() ?: LanguageLayout1Key.defaultValue

    /**
     * Read by languageLayout2 with the same steps that languageLayout1 applies to
     * LanguageLayout1Key.
     */
    object LanguageLayout2Key : RemoteKey.ObjectKey<AdLayoutType>(
        key = "layout_native_ads_language_2",
        defaultValue = AdLayoutType.LAYOUT_1,
    )

    // Stored layout value for the key; blank, unknown or unreadable values fall back to the default.
    val languageLayout2: AdLayoutType
        get() = runCatching {
            val stored = preferences().getString(LanguageLayout2Key.key, LanguageLayout2Key.defaultValue.value)
                ?.takeIf { it.isNotBlank() }
                ?: LanguageLayout2Key.defaultValue.value
            AdLayoutType.values().firstOrNull { it.value == stored } ?: LanguageLayout2Key.defaultValue
        }.getOrNull() ?: LanguageLayout2Key.defaultValue

    object Show202Lfo2NativeFlag : RemoteKey.BooleanKey(
        key = "show_202_lfo2_n_native",
        defaultValue = true,
    )

    object Show202Lfo2NativeHighFlag : RemoteKey.BooleanKey(
        key = "show_202_lfo2_n_native_high",
        defaultValue = true,
    )

    object Show202Lfo2NativeHigh1Flag : RemoteKey.BooleanKey(
        key = "show_202_lfo2_n_native_high1",
        defaultValue = true,
    )

    object Show202Lfo2NativeHigh2Flag : RemoteKey.BooleanKey(
        key = "show_202_lfo2_n_native_high2",
        defaultValue = true,
    )

    /**
     * Unlike every other key here it passes no defaultValue, so its default comes from StringKey
     * itself.
     */
    object ListLanguageKey : RemoteKey.StringKey(
        key = "list_language",
    )

    /**
     * The onboarding layout keys, unlike the two language keys, have no typed getter in this
     * object.
     */
    object Onb1LayoutKey : RemoteKey.ObjectKey<AdLayoutType>(
        key = "layout_native_ads_onb1",
        defaultValue = AdLayoutType.LAYOUT_1,
    )

    object Onb2LayoutKey : RemoteKey.ObjectKey<AdLayoutType>(
        key = "layout_native_ads_onb2",
        defaultValue = AdLayoutType.LAYOUT_1,
    )

    object Onb4LayoutKey : RemoteKey.ObjectKey<AdLayoutType>(
        key = "layout_native_ads_onb4",
        defaultValue = AdLayoutType.LAYOUT_1,
    )

    object Show303Onb3NativeFlag : RemoteKey.BooleanKey(
        key = "show_303_onb3_n_native",
        defaultValue = true,
    )

    object Show301Onb1NativeHigh1Flag : RemoteKey.BooleanKey(
        key = "show_301_onb1_n_native_high1",
        defaultValue = true,
    )

    object Show301Onb1NativeHigh2Flag : RemoteKey.BooleanKey(
        key = "show_301_onb1_n_native_high2",
        defaultValue = true,
    )

    object Show301Onb1NativeHighFlag : RemoteKey.BooleanKey(
        key = "show_301_onb1_n_native_high",
        defaultValue = true,
    )

    object Show302Onb2NativeHighFlag : RemoteKey.BooleanKey(
        key = "show_302_onb2_n_native_high",
        defaultValue = true,
    )

    object Show304Onb4NativeHighFlag : RemoteKey.BooleanKey(
        key = "show_304_onb4_n_native_high",
        defaultValue = true,
    )

    object Show303Onb3NativeHighFlag : RemoteKey.BooleanKey(
        key = "show_303_onb3_n_native_high",
        defaultValue = true,
    )

    object Show303Onb3NativeHigh1Flag : RemoteKey.BooleanKey(
        key = "show_303_onb3_n_native_high1",
        defaultValue = true,
    )

    object Show303Onb3NativeHigh2Flag : RemoteKey.BooleanKey(
        key = "show_303_onb3_n_native_high2",
        defaultValue = true,
    )

    object Show301Onb1NativeFlag : RemoteKey.BooleanKey(
        key = "show_301_onb1_n_native",
        defaultValue = true,
    )

    object Show302Onb2NativeFlag : RemoteKey.BooleanKey(
        key = "show_302_onb2_n_native",
        defaultValue = true,
    )

    object Show304Onb4NativeFlag : RemoteKey.BooleanKey(
        key = "show_304_onb4_n_native",
        defaultValue = true,
    )

    object ShowQuestionScreenFlag : RemoteKey.BooleanKey(
        key = "show_question_screen",
        defaultValue = true,
    )

    object Show205Qes1NativeFlag : RemoteKey.BooleanKey(
        key = "show_205_qes1_n_native",
        defaultValue = true,
    )

    object Show206Qes2NativeFlag : RemoteKey.BooleanKey(
        key = "show_206_qes2_n_native",
        defaultValue = true,
    )

    val entries: ArrayList<Any> = arrayListOf()

    /** The language codes the language screen lists first (filled from ListLanguageKey). */
    val priorityLanguages: MutableList<String> = mutableListOf()

    /** The store (the call forms its readers use). */
    fun preferences(): SharedPreferences = preferences

    /**
     * Java callers see this function as preferencesOf. The JvmName keeps it from sharing a JVM
     * signature with the getPreferences getter of the inherited preferences property.
     */
    @JvmName("preferencesOf")
    fun getPreferences(): SharedPreferences = preferences

    /**
     * The val languageLayout1 already compiles to a JVM method getLanguageLayout1(), so without
     * this JvmName the two would clash. Java callers use languageLayout1Of() instead.
     */
    @JvmName("languageLayout1Of")
    fun getLanguageLayout1(): AdLayoutType = languageLayout1

    /**
     * Renamed to avoid the same clash with the getter generated for languageLayout2.
     */
    @JvmName("languageLayout2Of")
    fun getLanguageLayout2(): AdLayoutType = languageLayout2
}
