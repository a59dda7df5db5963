/*
 * Exposes one private SharedPreferences file, named after the package with an _expand_pref suffix,
 * as typed properties. Each getter reads its key with a fixed default. Each setter writes through
 * the androidx edit extension, which applies asynchronously by default because commit is false.
 * All properties share one file, so the keys taken from SharePrefConst and ExpandAdConst must stay
 * distinct or two properties would overwrite each other.
 */
package com.elrino.beauty_full.common.expand.utils.pref

import android.content.Context
import androidx.core.content.edit

class SharedPref(context: Context) {
    private val sharedPrefName = "${context.packageName}_expand_pref"
    /**
     * Uses the application context so the held preferences keep no reference to an Activity passed
     * in, while the file name still comes from the given context's package name.
     */
    private val sharePref = context.applicationContext.getSharedPreferences(
        sharedPrefName, Context.MODE_PRIVATE
    )
    var isShowExpandIntroScreen: Boolean
        get() = sharePref.getBoolean(SharePrefConst.PREF_SHOW_EXPAND_INTRO_SCREEN, false)
        set(value) = sharePref.edit { putBoolean(SharePrefConst.PREF_SHOW_EXPAND_INTRO_SCREEN, value) }

    /**
     * A missing key reads as 1, not 0. currentExpandGenFreeTimes, timesExpandGenFree and
     * optionalUpdateTimesShow use the same default.
     */
    var currentDownloadExpandFreeTimes: Int
        get() = sharePref.getInt(SharePrefConst.PREF_CURRENT_EXPAND_DOWN_FREE_TIMES, 1)
        set(value) = sharePref.edit { putInt(SharePrefConst.PREF_CURRENT_EXPAND_DOWN_FREE_TIMES, value) }

    var currentExpandGenFreeTimes: Int
        get() = sharePref.getInt(SharePrefConst.PREF_CURRENT_EXPAND_GEN_FREE_TIMES, 1)
        set(value) = sharePref.edit { putInt(SharePrefConst.PREF_CURRENT_EXPAND_GEN_FREE_TIMES, value) }

    var isShowRewardDownloadExpandNormal: Boolean
        get() = sharePref.getBoolean(SharePrefConst.PREF_SHOW_REWARD_DOWNLOAD_EXPAND_NORMAL, false)
        set(value) = sharePref.edit { putBoolean(SharePrefConst.PREF_SHOW_REWARD_DOWNLOAD_EXPAND_NORMAL, value) }

    /**
     * getString is nullable, so the elvis falls back to an empty string and the property never
     * returns null.
     */
    var apiKey: String
        get() = sharePref.getString(SharePrefConst.PREF_SERVICE_API_KEY, "") ?: ""
        set(value) = sharePref.edit { putString(SharePrefConst.PREF_SERVICE_API_KEY, value) }

    /**
     * Unlike apiKey, this keeps null. An unset key reads as null, and assigning null removes the
     * key, following putString's contract.
     */
    var pathImageCropSaved: String?
        get() = sharePref.getString(SharePrefConst.PREF_PATH_IMAGE_CROP_SAVED, null)
        set(value) = sharePref.edit { putString(SharePrefConst.PREF_PATH_IMAGE_CROP_SAVED, value) }

    var checkLastDay: String
        get() = sharePref.getString(SharePrefConst.PREF_LAST_DAY, "") ?: ""
        set(value) = sharePref.edit { putString(SharePrefConst.PREF_LAST_DAY, value) }

    /**
     * Both reward flags default to true, while the other Boolean properties in this class default
     * to false.
     */
    var isShowRewardExpandNormal: Boolean
        get() = sharePref.getBoolean(ExpandAdConst.PRE_SHOW_REWARD_EXPAND_NORMAL, true)
        set(value) = sharePref.edit { putBoolean(ExpandAdConst.PRE_SHOW_REWARD_EXPAND_NORMAL, value) }

    var isShowRewardExpandHigh: Boolean
        get() = sharePref.getBoolean(ExpandAdConst.PRE_SHOW_REWARD_EXPAND_HIGH, true)
        set(value) = sharePref.edit { putBoolean(ExpandAdConst.PRE_SHOW_REWARD_EXPAND_HIGH, value) }
    /**
     * The counters read as 0 when unset. Incrementing one is a read followed by a separate write,
     * not a single operation.
     */
    var countExpandFailed: Int
        get() = sharePref.getInt(ExpandAdConst.PRE_COUNT_GEN_FAILED, 0)
        set(value) = sharePref.edit { putInt(ExpandAdConst.PRE_COUNT_GEN_FAILED, value) }

    var countExpandGenOfDay: Int
        get() = sharePref.getInt(ExpandAdConst.PRE_COUNT_GEN_EXPAND, 0)
        set(value) = sharePref.edit { putInt(ExpandAdConst.PRE_COUNT_GEN_EXPAND, value) }
    var timesExpandGenFree: Int
        get() = sharePref.getInt(ExpandAdConst.PRE_TIMES_FREE_GEN_EXPAND, 1)
        set(value) = sharePref.edit { putInt(ExpandAdConst.PRE_TIMES_FREE_GEN_EXPAND, value) }
    var optionalUpdateTimesShow: Int
        get() = sharePref.getInt(SharePrefConst.OPTIONAL_UPDATE_TIMES_SHOW, 1)
        set(value) = sharePref.edit { putInt(SharePrefConst.OPTIONAL_UPDATE_TIMES_SHOW, value) }
}
