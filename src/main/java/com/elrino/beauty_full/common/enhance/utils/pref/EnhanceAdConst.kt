/*
 * Preference key strings for reward-ad display flags and enhance generation counters; SharedPref
 * uses several of them as storage keys.
 */
package com.elrino.beauty_full.common.enhance.utils.pref

internal object EnhanceAdConst {
    const val PRE_COUNT_GEN_FAILED = "count_gen_failed"
    const val PRE_SHOW_REWARD_ENHANCE_HIGH = "show_432_gen_o_reward_high"
    const val PRE_SHOW_REWARD_ENHANCE_NORMAL = "show_432_gen_o_reward"
    const val PRE_COUNT_GEN_ENHANCE = "count_enhance_gen"
    const val PRE_TIMES_FREE_GEN_ENHANCE = "enhance_gen_free_times"
}
