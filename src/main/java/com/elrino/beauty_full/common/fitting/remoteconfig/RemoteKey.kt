/*
 * Names of the remote config parameters that AppRemoteConfig reads into preferences.
 */
package com.elrino.beauty_full.common.fitting.remoteconfig

object RemoteKey {
    const val API_KEY = "service_api_key"
    const val KEY_FITTING_GEN_FREE_TIME = "fitting_gen_free_times"

    const val KEY_IS_SHOW_FITTING_GEN_REWARD_HIGH = "show_fitting_gen_o_reward_high"

    const val KEY_IS_SHOW_FITTING_GEN_REWARD_NORMAL = "show_fitting_gen_o_reward"

    const val KEY_SHOW_SELECT_PHOTO_NATIVE = "show_fitting_slp_a_native"

    const val KEY_SHOW_SELECT_PHOTO_NATIVE_HIGH = "show_fitting_slp_a_native_high"
    const val TEMPLATE_KEY = "fitting_style"
    const val GEN_FAIL_TIMES_KEY = "fitting_gen_failed_times"
    /**
     * Same string as KEY_FITTING_GEN_FREE_TIME, so both keys read one remote parameter into two
     * different preferences.
     */
    const val GEN_FREE_TIMES_KEY = "fitting_gen_free_times"
}
