/*
 * Holds the preference keys for expand generation counters, the free-generation allowance and the
 * reward-ad display flags that SharedPref reads and writes.
 */
package com.elrino.beauty_full.common.expand.utils.pref

object ExpandAdConst {
    const val PRE_COUNT_GEN_FAILED = "count_gen_failed"
    const val PRE_COUNT_GEN_EXPAND = "count_expand_gen"
    const val PRE_TIMES_FREE_GEN_EXPAND = "expand_gen_free_times"
    const val PRE_SHOW_REWARD_EXPAND_NORMAL = "show_422_gen_o_reward"
    const val PRE_SHOW_REWARD_EXPAND_HIGH = "show_422_gen_o_reward_high"
}
