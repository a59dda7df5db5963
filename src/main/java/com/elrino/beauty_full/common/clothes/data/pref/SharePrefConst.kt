/*
 * Collects the string keys under which SharePref stores its values; each constant's value, not its
 * name, is the key on disk, so changing a value leaves data saved under the old key unread.
 */
package com.elrino.beauty_full.common.clothes.data.pref

object SharePrefConst {
    const val PREF_SERVICE_API_KEY = "service_api_key"
    const val PREF_LAST_DAY = "last_day"

    const val PREF_LANGUAGE_CODE = "language_code"
    const val PREF_IS_SHOW_PICKPHOTO = "is_show_pickphoto"

    const val PREF_COUNT_NUMBER_GEN_HAIR_FREE = "count_number_gen_hair_free"
    const val PREF_COUNT_NUMBER_GEN_OUTFIT_FREE = "count_number_gen_outfit_free"
    const val PREF_COUNT_NUMBER_HAIR_GEN_FAILURE = "count_number_hair_gen_failure"
    const val PREF_COUNT_NUMBER_OUTFIT_GEN_FAILURE = "count_number_outfit_gen_failure"
    /**
     * These two keys hold the free-generation limits read by numberFreeGenHair and
     * numberFreeGenOutfit, separate from the count keys above.
     */
    const val PREF_NUMBER_GEN_HAIR_FREE = "hair_gen_free_times"
    const val PREF_NUMBER_GEN_OUTFIT_FREE = "outfit_gen_free_times"
    const val PREF_NUMBER_GEN_FAILURE_TO_SHOW_DIALOG = "Failed_times"
    const val PREF_SHOW_REWARD_GEN_HAIR_NORMAL = "show_442_gen_o_reward"
    const val PREF_SHOW_REWARD_GEN_HAIR_HIGH = "show_442_gen_o_reward_high"
    const val PREF_SHOW_REWARD_GEN_OUTFIT_NORMAL = "show_outfit_gen_o_reward"
    const val PREF_SHOW_REWARD_GEN_OUTFIT_HIGH = "show_outfit_gen_o_reward_high"
}
