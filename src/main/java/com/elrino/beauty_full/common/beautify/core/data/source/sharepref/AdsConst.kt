/*
 * Holds the SharedPreferences key names that SharedPref uses for ad-related state: the stored day
 * string, daily counters, free-use limits and reward flags. Each value is a storage key, so
 * renaming one leaves data saved under the old key unread.
 */
package com.elrino.beauty_full.common.beautify.core.data.source.sharepref

object AdsConst {
    const val PREF_LAST_DAY = "last_day"
    const val PRE_COUNT_GEN_OPTION_FREE = "count_beautify_gen_free_times"
    const val PRE_COUNT_ALL_FEATURE_DOWN_SUCCESS = "count_all_downloads_success"
    const val PRE_COUNT_OPTION_DOWN_SUCCESS = "count_option_downloads_success"
    const val PRE_NUMBER_GEN_OPTION_FREE = "beauty_gen_free_times"
    const val PRE_NUMBER_DOWN_OPTION_FREE = "beauty_down_free_times"


    const val PRE_SHOW_REWARD_OPTION_GEN_NORMAL = "show_beautify_gen_o_reward"
    const val PRE_SHOW_REWARD_OPTION_GEN_HIGH = "show_beautify_gen_o_reward_high"
    const val PRE_SHOW_REWARD_OPTION_DOWN_NORMAL = "show_option_down_o_reward"
    const val PRE_SHOW_REWARD_OPTION_DOWN_HIGH = "show_option_down_o_reward_high"

}
