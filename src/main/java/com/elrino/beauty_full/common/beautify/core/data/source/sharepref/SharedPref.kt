/*
 * Implements SharedPrefRepo by mapping each repository property to one key in a single private
 * SharedPreferences file, with the keys taken from AdsConst, AiBeautifyConst and SharedPrefConst.
 * Every setter writes through the core-ktx edit block, and every getter reads back with a fixed
 * default. Callers can therefore treat the properties as plain variables with no load or save
 * step. The class caches nothing, so values live only in the preferences store.
 */
package com.elrino.beauty_full.common.beautify.core.data.source.sharepref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo

class SharedPref(context: Context) : SharedPrefRepo {
    /**
     * The file name comes from the application package; for example, a package com.example.app
     * gives com.example.app_beautify_pref.
     */
    private val sharedPrefName: String =
        context.applicationContext.packageName.plus("_beautify_pref")
    /**
     * Built from applicationContext, so every instance opens the same app-wide file whatever
     * Context is passed in, and this public field allows direct access to the same keys.
     */
    val sharedPref: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            sharedPrefName,
            Context.MODE_PRIVATE
        )

    /**
     * Returns an empty string when nothing is saved yet; orEmpty also turns a null from getString
     * into an empty string.
     */
    override var checkLastDay: String set(value) {
        // The edit block applies by default, so later reads see the new value at once while the
        // disk write finishes in the background.
        sharedPref.edit { putString(AdsConst.PREF_LAST_DAY, value) }
    }

    get() {
        return sharedPref.getString(AdsConst.PREF_LAST_DAY, "").orEmpty()
    }

    /**
     * Defaults to 1 when the key is absent, so a first read on a fresh install yields 1, not 0.
     */
    override var countOptionGenOfDay: Int set(value) {
        sharedPref.edit { putInt(AdsConst.PRE_COUNT_GEN_OPTION_FREE, value) }
    }

    get() {
        return sharedPref.getInt(AdsConst.PRE_COUNT_GEN_OPTION_FREE, 1)
    }

    override var countOptionDownOfDay: Int set(value) {
        sharedPref.edit { putInt(AdsConst.PRE_COUNT_OPTION_DOWN_SUCCESS, value) }
    }

    get() {
        return sharedPref.getInt(AdsConst.PRE_COUNT_OPTION_DOWN_SUCCESS, 1)
    }

    /**
     * Like the counters above, the free-use limits read as 1 until a value has been stored.
     */
    override var numberFreeGenOption: Int set(value) {
        sharedPref.edit { putInt(AdsConst.PRE_NUMBER_GEN_OPTION_FREE, value) }
    }

    get() {
        return sharedPref.getInt(AdsConst.PRE_NUMBER_GEN_OPTION_FREE, 1)
    }

    override var numberFreeDownOption: Int set(value) {
        sharedPref.edit { putInt(AdsConst.PRE_NUMBER_DOWN_OPTION_FREE, value) }
    }

    get() {
        return sharedPref.getInt(AdsConst.PRE_NUMBER_DOWN_OPTION_FREE, 1)
    }

    /**
     * Reward flags default to true, so each one reads as enabled until it is explicitly set to
     * false.
     */
    override var isShowRewardGenOptionHigh: Boolean get() {
        return sharedPref.getBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_GEN_HIGH, true)
    }

    set(isShowOption) {
        sharedPref.edit { putBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_GEN_HIGH, isShowOption) }
    }

    override var isShowRewardGenOptionNormal: Boolean get() {
        return sharedPref.getBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_GEN_NORMAL, true)
    }

    set(isShowOption) {
        sharedPref.edit { putBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_GEN_NORMAL, isShowOption) }
    }

    override var isShowRewardOptionDownHigh: Boolean get() {
        return sharedPref.getBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_DOWN_HIGH, true)
    }

    set(isShowOption) {
        sharedPref.edit { putBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_DOWN_HIGH, isShowOption) }
    }

    override var isShowRewardOptionDownNormal: Boolean get() {
        return sharedPref.getBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_DOWN_NORMAL, true)
    }

    set(isShowOption) {
        sharedPref.edit { putBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_DOWN_NORMAL, isShowOption) }
    }

    /**
     * Stored as a plain string under the service key; reads return an empty string when unset.
     */
    override var apikey: String set(value) {
        sharedPref.edit { putString(SharedPrefConst.PREF_SERVICE_API_KEY, value) }
    }

    get() {
        return sharedPref.getString(SharedPrefConst.PREF_SERVICE_API_KEY, "").orEmpty()
    }

    /**
     * Defaults to 1 when never written, matching the other integer properties here.
     */
    override var failedTime: Int set(value) {
        sharedPref.edit { putInt(AiBeautifyConst.PREF_FAILED_TIME, value) }
    }

    get() {
        return sharedPref.getInt(AiBeautifyConst.PREF_FAILED_TIME, 1)
    }

    /**
     * Each feature toggle defaults to true, so all six read as on before anything is saved.
     */
    override var lipsBeautify: Boolean set(value) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_LIPS, value) }
    }

    get() {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_LIPS, true)
    }

    override var skinBeautify: Boolean set(value) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_SKIN, value) }
    }

    get() {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_SKIN, true)
    }

    override var teethBeautify: Boolean set(value) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_TEETH, value) }
    }

    get() {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_TEETH, true)
    }

    override var eyesBeautify: Boolean set(value) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_EYES, value) }
    }

    get() {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_EYES, true)
    }

    override var vlineBeautify: Boolean set(value) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_VLINE, value) }
    }

    get() {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_VLINE, true)
    }

    override var smileBeautify: Boolean set(value) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_SMILE, value) }
    }

    get() {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_SMILE, true)
    }

    /**
     * The style string is stored and returned verbatim with no parsing, and reads as empty when
     * unset.
     */
    override var beautifyJsonStyle: String set(value) {
        sharedPref.edit { putString(AiBeautifyConst.PREF_BEAUTIFY_JSON_STYLE, value) }
    }

    get() {
        return sharedPref.getString(AiBeautifyConst.PREF_BEAUTIFY_JSON_STYLE, "").orEmpty()
    }
}
