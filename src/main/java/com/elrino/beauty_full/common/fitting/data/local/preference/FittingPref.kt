/*
 * Declares the storage contract for fitting settings: a daily generation quota, reward and
 * native-ad display flags, tutorial completion, a service API key and the language code.
 */
package com.elrino.beauty_full.common.fitting.data.local.preference

interface FittingPref {
    /**
     * Counts one generation; in FittingPrefImpl, isFittingGenFreeTimeExceeded weighs this count
     * against the limit given to setMaxGenFittingFreeTimes.
     */
    fun increaseFittingGenerationTime()
    fun setMaxGenFittingFreeTimes(times: Int)
    fun isFittingGenFreeTimeExceeded(): Boolean
    fun setLastDayUsingApp(day: String)
    fun getLastDayUsingApp(): String
    fun setShowFittingGenRewardHigh(show: Boolean)
    fun isShowFittingGenRewardHigh(): Boolean
    fun setShowFittingGenRewardNormal(show: Boolean)
    fun isShowFittingGenRewardNormal(): Boolean
    fun setShowNativeAdsHighFloor(show: Boolean)
    fun isShowNativeAdsHighFloor(): Boolean
    fun setShowNativeAds(show: Boolean)
    fun isShowNativeAds(): Boolean
    /**
     * A stored counter kept apart from the daily count that increaseFittingGenerationTime raises.
     */
    fun getCurrentTimeGenFitting(): Int
    fun setCurrentTimeGenFitting(time: Int)
    fun setTimeFreeGenFitting(time: Int)
    fun getTimeFreeGenFitting(): Int
    fun setMaxGenFittingFailCount(count: Int)
    fun getMaxGenFittingFailCount(): Int
    fun setCompleteShowTutorial(complete: Boolean)
    fun isCompleteShowTutorial(): Boolean
    fun setApiKey(
        apiKey: String
    )

    fun getApiKey(): String
    fun setLanguageCode(languageCode: String)
    fun getLanguageCode(): String
}
