/*
 * Persists fitting settings, a daily generation quota and ad and reward display flags in the
 * private SharedPreferences file "fitting_pref". Each getter reads one key with a fixed default,
 * and each setter writes that key asynchronously with apply. The daily quota uses three keys:
 * increaseFittingGenerationTime raises the count and stamps the time, setMaxGenFittingFreeTimes
 * stores the limit, and isFittingGenFreeTimeExceeded compares them. That check zeroes the count
 * once the stamp falls on an earlier calendar day.
 */
package com.elrino.beauty_full.common.fitting.data.local.preference.impl

import android.content.Context
import android.content.SharedPreferences
import android.icu.util.Calendar

import com.elrino.beauty_full.common.fitting.data.local.preference.FittingPref

class FittingPrefImpl(
    context: Context
) : FittingPref {
    companion object {
        private const val KEY_API = "service_api_key"
        private const val KEY_LANGUAGE_CODE = "KEY_LANGUAGE_CODE"
        private const val KEY_CURRENT_TIME_GEN_FITTING = "KEY_CURRENT_TIME_GEN_FITTING"
        private const val KEY_MAX_GEN_FAIL_COUNT = "fitting_gen_failed_times"
        private const val FITTING_GENERATION_TIME = "fitting_generation_time"
        private const val LAST_TIME_GEN_FITTING = "last_time_gen_fitting"
        private const val MAX_FITTING_GENERATION_FREE_TIME = "max_fitting_generation_free_time"
        private const val KET_LAST_DAY_USING_APP = "KET_LAST_DAY_USING_APP"
        private const val KEY_SHOW_TUTORIAL = "KEY_SHOW_TUTORIAL"

        private const val DEFAULT_LANGUAGE_CODE = "en"
    }

    /**
     * Opened on first access, so building the class does no disk work; every method below reads or
     * writes this single file.
     */
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences("fitting_pref", Context.MODE_PRIVATE)
    }

    private fun getFittingGenerationTime(): Int {
        return sharedPref.getInt(FITTING_GENERATION_TIME, 0)
    }

    private fun getLastTimeGenFitting(): Long {
        return sharedPref.getLong(LAST_TIME_GEN_FITTING, 0)
    }

    private fun getMaxFittingGenerationFreeTime(): Int {
        return sharedPref.getInt(MAX_FITTING_GENERATION_FREE_TIME, 0)
    }

    /**
     * True when the stamp's year or day-of-year differs from now's in the calendar's default time
     * zone. The current fields are read before timeInMillis is overwritten, because the same
     * Calendar object holds both moments. A stamp of 0, the default before any generation, counts
     * as a new day.
     */
    private fun isNewDay(timeStamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        val dayOfYear = calendar[Calendar.DAY_OF_YEAR]
        val year = calendar[Calendar.YEAR]
        calendar.timeInMillis = timeStamp
        val dayOfYearOld = calendar[Calendar.DAY_OF_YEAR]
        val yearOld = calendar[Calendar.YEAR]
        return year != yearOld || dayOfYear != dayOfYearOld
    }

    private fun setFittingGenerationTime(time: Int) {
        sharedPref.edit().putInt(FITTING_GENERATION_TIME, time).apply()
    }

    private fun setLastTimeGenFitting(time: Long) {
        sharedPref.edit().putLong(LAST_TIME_GEN_FITTING, time).apply()
    }

    private fun setMaxFittingGenerationFreeTime(time: Int) {
        sharedPref.edit().putInt(MAX_FITTING_GENERATION_FREE_TIME, time).apply()
    }

    override fun setApiKey(apiKey: String) {
        sharedPref.edit().putString(KEY_API, apiKey).apply()
    }

    override fun getApiKey(): String {
        // Returns an empty string when no key is stored.
        return sharedPref.getString(KEY_API, "").orEmpty()
    }

    override fun setLanguageCode(languageCode: String) {
        sharedPref.edit().putString(KEY_LANGUAGE_CODE, languageCode).apply()
    }

    override fun getLanguageCode(): String {
        // Falls back to "en" both when the key is absent and if a null comes back.
        return sharedPref.getString(KEY_LANGUAGE_CODE, DEFAULT_LANGUAGE_CODE) ?: DEFAULT_LANGUAGE_CODE
    }

    override fun getCurrentTimeGenFitting(): Int {
        return sharedPref.getInt(KEY_CURRENT_TIME_GEN_FITTING, 0)
    }

    override fun setCurrentTimeGenFitting(time: Int) {
        sharedPref.edit().putInt(KEY_CURRENT_TIME_GEN_FITTING, time).apply()
    }

    override fun setTimeFreeGenFitting(time: Int) {
        sharedPref.edit().putInt("fitting_gen_free_times", time).apply()
    }

    override fun getTimeFreeGenFitting(): Int {
        // Defaults to 1 when never set, not 0 like the other counters.
        return sharedPref.getInt("fitting_gen_free_times", 1)
    }

    override fun setMaxGenFittingFailCount(count: Int) {
        sharedPref.edit().putInt(KEY_MAX_GEN_FAIL_COUNT, count).apply()
    }

    override fun getMaxGenFittingFailCount(): Int {
        return sharedPref.getInt(KEY_MAX_GEN_FAIL_COUNT, 0)
    }

    /**
     * Writes the raised count and the current time as two separate apply edits. isNewDay later
     * compares against this timestamp.
     */
    override fun increaseFittingGenerationTime() {
        setFittingGenerationTime(getFittingGenerationTime() + 1)
        setLastTimeGenFitting(System.currentTimeMillis())
    }

    override fun setCompleteShowTutorial(complete: Boolean) {
        sharedPref.edit().putBoolean(KEY_SHOW_TUTORIAL, complete).apply()
    }

    override fun isCompleteShowTutorial(): Boolean {
        return sharedPref.getBoolean(KEY_SHOW_TUTORIAL, false)
    }

    override fun setMaxGenFittingFreeTimes(times: Int) {
        setMaxFittingGenerationFreeTime(times)
    }

    // The generation counter is reset on the first check of a new day.
    override fun isFittingGenFreeTimeExceeded(): Boolean {
        // On a new day only the count is cleared. The timestamp stays old, so each check returns
        // false until the next generation restamps it.
        if (isNewDay(getLastTimeGenFitting())) {
            setFittingGenerationTime(0)
            return false
        }
        // Counts as exceeded one step before the stored limit: with limit 3 and count 2, 2 >= 3 -
        // 1 is true. With the default limit 0, any count of 0 or more is exceeded.
        return getFittingGenerationTime() >= getMaxFittingGenerationFreeTime() - 1
    }

    override fun setLastDayUsingApp(day: String) {
        sharedPref.edit().putString(KET_LAST_DAY_USING_APP, day).apply()
    }

    override fun getLastDayUsingApp(): String {
        return sharedPref.getString(KET_LAST_DAY_USING_APP, "").orEmpty()
    }

    /**
     * The reward and native-ad flags below default to true until they are set to false.
     */
    override fun setShowFittingGenRewardHigh(show: Boolean) {
        sharedPref.edit().putBoolean("show_fitting_gen_o_reward_high", show).apply()
    }

    override fun isShowFittingGenRewardHigh(): Boolean {
        return sharedPref.getBoolean("show_fitting_gen_o_reward_high", true)
    }

    override fun setShowFittingGenRewardNormal(show: Boolean) {
        sharedPref.edit().putBoolean("show_fitting_gen_o_reward", show).apply()
    }

    override fun isShowFittingGenRewardNormal(): Boolean {
        return sharedPref.getBoolean("show_fitting_gen_o_reward", true)
    }

    override fun setShowNativeAdsHighFloor(show: Boolean) {
        sharedPref.edit().putBoolean("show_fitting_slp_a_native_high", show).apply()
    }

    override fun isShowNativeAdsHighFloor(): Boolean {
        return sharedPref.getBoolean("show_fitting_slp_a_native_high", true)
    }

    override fun setShowNativeAds(show: Boolean) {
        sharedPref.edit().putBoolean("show_fitting_slp_a_native", show).apply()
    }

    override fun isShowNativeAds(): Boolean {
        return sharedPref.getBoolean("show_fitting_slp_a_native", true)
    }

}
