/*
 * Wraps one private SharedPreferences file as typed properties for the enhance feature's settings,
 * reward-ad flags and counters. Each getter reads straight from the file with a fixed default, so
 * nothing is cached in this class. Each setter passes the preferences object, the label
 * "sharePref", the key and the value to StringPrefsWriter, BooleanPrefsWriter or IntPrefsWriter.
 * How and when that write is committed is decided by those writers.
 */
package com.elrino.beauty_full.common.enhance.utils.pref

import app.prefs.BooleanPrefsWriter
import app.prefs.IntPrefsWriter
import app.prefs.StringPrefsWriter

import android.content.Context
import android.content.SharedPreferences

@Suppress("UNUSED")
class SharedPref(context: Context) {
    /**
     * The file name is the package name plus a suffix, e.g. package "com.a.b" gives
     * "com.a.b_enhance_pref", so each app package gets its own file.
     */
    private val sharedPrefName: String =
        context.packageName + "_enhance_pref"
    /**
     * The Context is not kept as a field; only the SharedPreferences obtained from the application
     * context is held.
     */
    private val sharePref: SharedPreferences =
        context.applicationContext.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)

    /**
     * The elvis fallback means this never returns null: it gives an empty string when no key was
     * saved.
     */
    var apiKey: String
        get() = sharePref.getString(SharePrefConst.PREF_SERVICE_API_KEY, "") ?: ""
        set(apiKey) {
            StringPrefsWriter.putString(sharePref, "sharePref", SharePrefConst.PREF_SERVICE_API_KEY, apiKey)
        }


    /**
     * Unlike apiKey, this stays nullable and reads as null until a path has been stored.
     */
    var pathImageCropSaved: String?
        get() = sharePref.getString(SharePrefConst.PREF_PATH_IMAGE_CROP_SAVED, null)
        set(path) {
            StringPrefsWriter.putString(sharePref, "sharePref", SharePrefConst.PREF_PATH_IMAGE_CROP_SAVED, path)
        }

    var isShowEnhanceIntroScreen: Boolean
        get() = sharePref.getBoolean(SharePrefConst.PREF_SHOW_ENHANCE_INTRO_SCREEN, false)
        set(status) {
            BooleanPrefsWriter.putBoolean(sharePref, "sharePref", SharePrefConst.PREF_SHOW_ENHANCE_INTRO_SCREEN, status)
        }

    /**
     * Reads as 1 before anything is written, not 0.
     */
    var optionalUpdateTimesShow: Int
        get() = sharePref.getInt(SharePrefConst.OPTIONAL_UPDATE_TIMES_SHOW, 1)
        set(times) {
            IntPrefsWriter.putInt(sharePref, "sharePref", SharePrefConst.OPTIONAL_UPDATE_TIMES_SHOW, times)
        }


    /**
     * Defaults to true, so the normal reward ad counts as enabled until false is written.
     */
    var isShowRewardEnhanceNormal: Boolean
        get() = sharePref.getBoolean(EnhanceAdConst.PRE_SHOW_REWARD_ENHANCE_NORMAL, true)
        set(status) {
            BooleanPrefsWriter.putBoolean(sharePref, "sharePref", EnhanceAdConst.PRE_SHOW_REWARD_ENHANCE_NORMAL, status)
        }
    /**
     * Also defaults to true until false is written.
     */
    var isShowRewardEnhanceHigh: Boolean
        get() = sharePref.getBoolean(EnhanceAdConst.PRE_SHOW_REWARD_ENHANCE_HIGH, true)
        set(status) {
            BooleanPrefsWriter.putBoolean(sharePref, "sharePref", EnhanceAdConst.PRE_SHOW_REWARD_ENHANCE_HIGH, status)
        }
    /**
     * Starts at 0 when nothing has been stored.
     */
    var countGenEnhanceFailure: Int
        get() = sharePref.getInt(SharePrefConst.PREF_COUNT_NUMBER_GEN_FAILURE, 0)
        set(count) = IntPrefsWriter.putInt(sharePref, "sharePref", SharePrefConst.PREF_COUNT_NUMBER_GEN_FAILURE, count)

    /**
     * Reads as 1 before the first write; the setter's parameter is named price but the value is
     * stored as an Int count.
     */
    var currentEnhanceGenFreeTimes: Int
        get() = sharePref.getInt(SharePrefConst.PREF_CURRENT_ENHANCE_GEN_FREE_TIMES, 1)
        set(price) = IntPrefsWriter.putInt(sharePref, "sharePref", SharePrefConst.PREF_CURRENT_ENHANCE_GEN_FREE_TIMES, price)

    /**
     * Like the generation allowance, this reads as 1 before any write.
     */
    var currentDownloadEnhanceFreeTimes: Int
        get() = sharePref.getInt(SharePrefConst.PREF_CURRENT_ENHANCE_DOWN_FREE_TIMES, 1)
        set(count) = IntPrefsWriter.putInt(sharePref, "sharePref", SharePrefConst.PREF_CURRENT_ENHANCE_DOWN_FREE_TIMES, count)

    /**
     * Returns an empty string, never null, when no day has been written yet.
     */
    var checkLastDay: String
        get() = sharePref.getString(SharePrefConst.PREF_LAST_DAY, "") ?: ""
        set(day) = StringPrefsWriter.putString(sharePref, "sharePref", SharePrefConst.PREF_LAST_DAY, day)

    /**
     * Starts at 0 until a count is written.
     */
    var countEnhanceGenOfDay: Int
        get() = sharePref.getInt(EnhanceAdConst.PRE_COUNT_GEN_ENHANCE, 0)
        set(count) {
            IntPrefsWriter.putInt(sharePref, "sharePref", EnhanceAdConst.PRE_COUNT_GEN_ENHANCE, count)
        }
    /**
     * Defaults to false, unlike the two enhance reward flags above, which default to true.
     */
    var isShowRewardDownloadEnhanceNormal: Boolean
        get() = sharePref.getBoolean(SharePrefConst.PREF_SHOW_REWARD_DOWNLOAD_ENHANCE_NORMAL,false)
        set(status) {
            BooleanPrefsWriter.putBoolean(sharePref, "sharePref", SharePrefConst.PREF_SHOW_REWARD_DOWNLOAD_ENHANCE_NORMAL, status)
        }
    /**
     * Reads as 1 until a value is written.
     */
    var timesEnhanceGenFree: Int
        get() = sharePref.getInt(EnhanceAdConst.PRE_TIMES_FREE_GEN_ENHANCE, 1)
        set(count) {
            IntPrefsWriter.putInt(sharePref, "sharePref", EnhanceAdConst.PRE_TIMES_FREE_GEN_ENHANCE, count)
        }
}
