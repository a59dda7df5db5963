package com.elrino.beauty_full.common.beautify.core.data.source.sharepref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo

/**
 * Keeps every value in one private preferences file. Each setter goes through edit {}, which
 * applies the change asynchronously rather than committing it.
 */
internal class SharedPref(context: Context) : SharedPrefRepo {
    /**
     * For package a.b the file is a.b_beautify_pref. Changing the suffix leaves previously stored
     * values behind in the old file.
     */
    private val sharedPrefName: String =
        context.applicationContext.packageName.plus("_beautify_pref")
    /**
     * The application context is used, so holding this instance never keeps an Activity alive.
     */
    val sharedPref: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            sharedPrefName,
            Context.MODE_PRIVATE
        )

    override fun setCheckLastDay(value: String) {
        sharedPref.edit { putString(AdsConst.PREF_LAST_DAY, value) }
    }

    override fun getCheckLastDay(): String {
        // orEmpty turns a platform null into "". Until setCheckLastDay runs, this returns "".
        return sharedPref.getString(AdsConst.PREF_LAST_DAY, "").orEmpty()
    }

    override fun setCountOptionGenOfDay(value: Int) {
        sharedPref.edit { putInt(AdsConst.PRE_COUNT_GEN_OPTION_FREE, value) }
    }

    override fun getCountOptionGenOfDay(): Int {
        // Every counter here defaults to 1, not 0, when its key has never been written.
        // Comparisons against limits start from that value.
        return sharedPref.getInt(AdsConst.PRE_COUNT_GEN_OPTION_FREE, 1)
    }

    override fun setCountOptionDownOfDay(value: Int) {
        sharedPref.edit { putInt(AdsConst.PRE_COUNT_OPTION_DOWN_SUCCESS, value) }
    }

    override fun getCountOptionDownOfDay(): Int {
        return sharedPref.getInt(AdsConst.PRE_COUNT_OPTION_DOWN_SUCCESS, 1)
    }

    override fun setNumberFreeGenOption(value: Int) {
        sharedPref.edit { putInt(AdsConst.PRE_NUMBER_GEN_OPTION_FREE, value) }
    }

    override fun getNumberFreeGenOption(): Int {
        return sharedPref.getInt(AdsConst.PRE_NUMBER_GEN_OPTION_FREE, 1)
    }

    override fun setNumberFreeDownOption(value: Int) {
        sharedPref.edit { putInt(AdsConst.PRE_NUMBER_DOWN_OPTION_FREE, value) }
    }

    override fun getNumberFreeDownOption(): Int {
        return sharedPref.getInt(AdsConst.PRE_NUMBER_DOWN_OPTION_FREE, 1)
    }

    /**
     * Reward flags default to true until the matching setter stores false.
     */
    override fun isShowRewardGenOptionHigh(): Boolean {
        return sharedPref.getBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_GEN_HIGH, true)
    }

    override fun setShowRewardGenOptionHigh(isShowOption: Boolean) {
        sharedPref.edit { putBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_GEN_HIGH, isShowOption) }
    }

    override fun isShowRewardGenOptionNormal(): Boolean {
        return sharedPref.getBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_GEN_NORMAL, true)
    }

    override fun setShowRewardGenOptionNormal(isShowOption: Boolean) {
        sharedPref.edit { putBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_GEN_NORMAL, isShowOption) }
    }

    override fun isShowRewardOptionDownHigh(): Boolean {
        return sharedPref.getBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_DOWN_HIGH, true)
    }

    override fun setShowRewardOptionDownHigh(isShowOption: Boolean) {
        sharedPref.edit { putBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_DOWN_HIGH, isShowOption) }
    }

    override fun isShowRewardOptionDownNormal(): Boolean {
        return sharedPref.getBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_DOWN_NORMAL, true)
    }

    override fun setShowRewardOptionDownNormal(isShowOption: Boolean) {
        sharedPref.edit { putBoolean(AdsConst.PRE_SHOW_REWARD_OPTION_DOWN_NORMAL, isShowOption) }
    }

    override fun setApikey(value: String) {
        sharedPref.edit { putString(SharedPrefConst.PREF_SERVICE_API_KEY, value) }
    }

    override fun getApikey(): String {
        // Returns "" when no key has been saved.
        return sharedPref.getString(SharedPrefConst.PREF_SERVICE_API_KEY, "").orEmpty()
    }

    override fun setFailedTime(value: Int) {
        sharedPref.edit { putInt(AiBeautifyConst.PREF_FAILED_TIME, value) }
    }

    override fun getFailedTime(): Int {
        // Defaults to 1, like the counters, before any failure count is stored.
        return sharedPref.getInt(AiBeautifyConst.PREF_FAILED_TIME, 1)
    }

    override fun setLipsBeautify(value: Boolean) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_LIPS, value) }
    }

    override fun getLipsBeautify(): Boolean {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_LIPS, true)
    }

    override fun setSkinBeautify(value: Boolean) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_SKIN, value) }
    }

    override fun getSkinBeautify(): Boolean {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_SKIN, true)
    }

    override fun setTeethBeautify(value: Boolean) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_TEETH, value) }
    }

    override fun getTeethBeautify(): Boolean {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_TEETH, true)
    }

    override fun setEyesBeautify(value: Boolean) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_EYES, value) }
    }

    override fun getEyesBeautify(): Boolean {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_EYES, true)
    }

    override fun setVlineBeautify(value: Boolean) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_VLINE, value) }
    }

    override fun getVlineBeautify(): Boolean {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_VLINE, true)
    }

    override fun setSmileBeautify(value: Boolean) {
        sharedPref.edit { putBoolean(AiBeautifyConst.PREF_BEAUTIFY_SMILE, value) }
    }

    override fun getSmileBeautify(): Boolean {
        return sharedPref.getBoolean(AiBeautifyConst.PREF_BEAUTIFY_SMILE, true)
    }

    override fun setBeautifyJsonStyle(value: String) {
        sharedPref.edit { putString(AiBeautifyConst.PREF_BEAUTIFY_JSON_STYLE, value) }
    }

    override fun getBeautifyJsonStyle(): String {
        // Returns "" when no style has been saved, so callers parsing it as JSON must handle empty
        // input.
        return sharedPref.getString(AiBeautifyConst.PREF_BEAUTIFY_JSON_STYLE, "").orEmpty()
    }
}
