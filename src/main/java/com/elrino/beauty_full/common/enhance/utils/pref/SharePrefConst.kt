/*
 * Preference key strings for the enhance feature's settings, ad flags and daily free-use counters;
 * SharedPref stores values under most of these.
 */
package com.elrino.beauty_full.common.enhance.utils.pref

/**
 * SharePreferences looks values up by the exact string, so changing a key's text leaves data saved
 * under the old text unread.
 */
internal object SharePrefConst {
    const val PREF_SERVICE_API_KEY = "service_api_key"
    const val PREF_LANGUAGE_CODE = "PREF_LANGUAGE_CODE"
    const val OPTIONAL_UPDATE_TIMES_SHOW = "optional_update_times_show"
    const val PREF_PATH_IMAGE_CROP_SAVED = "PREF_PATH_IMAGE_CROP_SAVED"
    const val PREF_SHOW_ENHANCE_INTRO_SCREEN = "is_show_enhance_intro_screen"

    const val PREF_NUMBER_SHOW_DIALOG_SERVICE_FAILURE = "Failed_times"
    const val PREF_COUNT_NUMBER_GEN_FAILURE = "count_number_gen_failure"
    const val PREF_CURRENT_ENHANCE_GEN_FREE_TIMES = "current_enhance_gen_free_times"
    const val PREF_CURRENT_ENHANCE_DOWN_FREE_TIMES = "current_enhance_down_free_times"
    const val PREF_LAST_DAY = "last_day"
    const val PREF_SHOW_REWARD_DOWNLOAD_ENHANCE_NORMAL =
        "show_436_dow_o_reward"

}
