/*
 * Contract for mutable stored settings: a failure count, reward-display flags, per-feature beauty
 * toggles, free-use allowances, and a last-day marker paired with daily gen and down counts.
 */
package com.elrino.beauty_full.common.beautify.core.domain.repository

interface SharedPrefRepo {

    var failedTime: Int

    var isShowRewardGenOptionNormal: Boolean
    var isShowRewardGenOptionHigh: Boolean
    var isShowRewardOptionDownNormal: Boolean
    var isShowRewardOptionDownHigh: Boolean


    // beautyAiJson
    var apikey: String
    var beautifyJsonStyle: String
    var skinBeautify: Boolean
    var teethBeautify: Boolean
    var smileBeautify: Boolean
    var lipsBeautify: Boolean
    var eyesBeautify: Boolean
    var vlineBeautify: Boolean
    var numberFreeGenOption: Int
    var numberFreeDownOption: Int

    /**
     * String marker kept alongside the two per-day counts below.
     */
    var checkLastDay: String
    var countOptionGenOfDay: Int
    var countOptionDownOfDay: Int
}
