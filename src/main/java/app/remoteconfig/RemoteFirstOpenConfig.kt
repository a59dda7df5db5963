/*
 * Holds remote-config keys, each pairing a remote key name with a default: the boolean flags
 * default to true and the layout keys default to AdLayoutType.LAYOUT_1. getLayoutSetting turns one
 * stored layout string into an AdLayoutType and falls back to that key's default whenever the
 * stored text is missing, blank, unknown or unreadable.
 */
package app.remoteconfig

import app.prefs.remote.AdLayoutType
import app.prefs.remote.RemoteKey.BooleanKey
import app.prefs.remote.RemoteKey.ObjectKey
import app.prefs.remote.RemotePrefs

object RemoteFirstOpenConfig : RemotePrefs() {
    override val prefsName = "vsl_remote_first_open"

    object LayoutLanguage1Setting : ObjectKey<AdLayoutType>(
        "layout_native_ads_language_1",
        AdLayoutType.LAYOUT_1
    )

    /**
     * Reads the stored string for LayoutLanguage2Setting's key and returns the AdLayoutType entry
     * whose value equals it.
     */
    fun getLayoutSetting(): AdLayoutType {
        val key = LayoutLanguage2Setting
        val default = key.defaultValue
        /**
         * runCatching means any exception thrown while reading preferences also yields the default
         * rather than failing.
         */
        return runCatching {
            // A null or blank stored string falls back to the default's value, so a stored ""
            // resolves to LAYOUT_1.
            val value = preferences.getString(key.key, key.defaultValue.value)
                ?.takeIf(String::isNotBlank) ?: default.value
            // A string that matches no entry's value gives the default entry instead of an error.
            AdLayoutType.entries.firstOrNull { it.value == value } ?: default
        }.getOrNull() ?: default
    }

    // Flags
    object ShowLfo1NativeFlag : BooleanKey("show_201_lfo1_n_native", true)
    object ShowLfo1NativeHighFlag : BooleanKey("show_201_lfo1_n_native_high", true)
    object EnableLanguageDupFlag : BooleanKey("enable_language_dup", true)

    /**
     * getLayoutSetting reads this key.
     */
    object LayoutLanguage2Setting : ObjectKey<AdLayoutType>(
        "layout_native_ads_language_2",
        AdLayoutType.LAYOUT_1
    )
    object ShowLfo2NativeFlag : BooleanKey("show_202_lfo2_n_native", true)
    object ShowLfo2NativeHighFlag : BooleanKey("show_202_lfo2_n_native_high", true)
    object ShowLfo2NativeHigh1Flag : BooleanKey("show_202_lfo2_n_native_high1", true)
    object ShowLfo2NativeHigh2Flag : BooleanKey("show_202_lfo2_n_native_high2", true)

    object LayoutOnb1Setting : ObjectKey<AdLayoutType>(
        "layout_native_ads_onb1",
        AdLayoutType.LAYOUT_1
    )
    object LayoutOnb2Setting : ObjectKey<AdLayoutType>(
        "layout_native_ads_onb2",
        AdLayoutType.LAYOUT_1
    )
    object LayoutOnb4Setting : ObjectKey<AdLayoutType>(
        "layout_native_ads_onb4",
        AdLayoutType.LAYOUT_1
    )

    object ShowOnb3NativeFlag : BooleanKey("show_303_onb3_n_native", true)
    object ShowOnb1NativeHighFlag : BooleanKey("show_301_onb1_n_native_high", true)
    object ShowOnb2NativeHighFlag : BooleanKey("show_302_onb2_n_native_high", true)
    object ShowOnb4NativeHighFlag : BooleanKey("show_304_onb4_n_native_high", true)
    object ShowOnb3NativeHighFlag : BooleanKey("show_303_onb3_n_native_high", true)
    object ShowOnb3NativeHigh1Flag : BooleanKey("show_303_onb3_n_native_high1", true)
    object ShowOnb3NativeHigh2Flag : BooleanKey("show_303_onb3_n_native_high2", true)

    object ShowOnb1NativeFlag : BooleanKey("show_301_onb1_n_native", true)
    object ShowOnb2NativeFlag : BooleanKey("show_302_onb2_n_native", true)
    object ShowOnb4NativeFlag : BooleanKey("show_304_onb4_n_native", true)
}
