/*
 * Holds preference key strings for the expand intro flag, free download and generation counts, the
 * download reward flag, the service key, language, crop path, the update prompt count and the last
 * day.
 */
package com.elrino.beauty_full.common.expand.utils.pref

object SharePrefConst {
    const val PREF_SHOW_EXPAND_INTRO_SCREEN = "is_show_out_painting_intro_screen"
    const val PREF_CURRENT_EXPAND_DOWN_FREE_TIMES = "current_expand_down_free_times"
    const val PREF_CURRENT_EXPAND_GEN_FREE_TIMES = "current_expand_gen_free_times"
    const val PREF_SHOW_REWARD_DOWNLOAD_EXPAND_NORMAL = "show_425_dow_o_reward"
    const val PREF_SERVICE_API_KEY = "service_api_key"
    const val PREF_LANGUAGE_CODE = "PREF_LANGUAGE_CODE"
    const val PREF_PATH_IMAGE_CROP_SAVED = "PREF_PATH_IMAGE_CROP_SAVED"
    const val OPTIONAL_UPDATE_TIMES_SHOW = "optional_update_times_show"
    const val PREF_LAST_DAY = "last_day"
}
