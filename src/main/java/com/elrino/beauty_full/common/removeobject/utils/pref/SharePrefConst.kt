/*
 * String keys under which SharedPref stores its settings, plus one stored value. Each stored
 * string, not the constant name, is what identifies the data on the device, so editing a string
 * makes values saved under the old one unreachable.
 */
package com.elrino.beauty_full.common.removeobject.utils.pref

object SharePrefConst {

    const val PREF_LAST_DAY = "last_day"
    const val OPTIONAL_UPDATE_TIMES_SHOW = "optional_update_times_show"
    const val PREF_UPDATE_APP = "update_app"
    const val PREF_CURRENT_ERASER_GEN_FREE_TIMES = "remove_gen_free_times"
    const val PREF_COUNT_NUMBER_REMOVE_OBJECT_FREE = "count_number_remove_object_free"
    const val PREF_COUNT_NUMBER_GEN_FAILURE = "count_number_gen_failure"
    /**
     * The stored string here does not follow the constant's name, so look keys up by constant
     * rather than by value.
     */
    const val PREF_COUNT_NUMBER_SHOW_DIALOG_SERVICE_ERROR = "Failed_times"
    const val PREF_LANGUAGE_CODE = "PREF_LANGUAGE_CODE"
    const val PREF_PATH_IMAGE_CROP_SAVED = "PREF_PATH_IMAGE_CROP_SAVED"
    const val PREF_LOG_USER_PROPERTIES_DATA = "PREF_LOG_USER_PROPERTIES_DATA"
    const val PREF_LAST_TIME_OPEN_SPLASH = "last_time_open_splash"
    const val PREF_ERASER_DOWN_FREE_TIMES = "remove_down_free_times"

    // T2M
    const val PREF_SERVICE_API_KEY = "service_api_key"
    const val PREF_REMOTE_T2M_REWARD_GENERATE_STRATEGY = "ttm_reward_generate_strategy"

    // Feature Reward
    const val PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_HIGH = "show_remove_gen_o_reward_high"
    const val PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_NORMAL = "show_remove_gen_o_reward"

    const val PREF_SHOW_REMOVE_OBJ_INTRO_SCREEN: String = "is_show_remove_obj_intro_screen"
    const val PREF_WARNING_INTEGRITY = "warning_integrity"

    /**
     * Not a key: SharedPref uses it as the default reward strategy when none is stored.
     */
    const val VALUE_SAMETIME = "sametime"
}
