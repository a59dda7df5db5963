/*
 * Typed read and write access to one private preferences file for the remove-object feature. Every
 * property reads the file on each get, using a fixed default when the key is absent, and writes on
 * each set through the androidx `edit` helper, which applies the change asynchronously. Instances
 * built from any context of the same app use the same file, so they see each other's writes.
 */
package com.elrino.beauty_full.common.removeobject.utils.pref

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

class SharedPref(context: Context) {

    /**
     * File name is the package name plus a suffix, e.g. package "a.b" gives
     * "a.b_remove_object_pref".
     */
    private val sharedPrefName: String =
        context.packageName + "_remove_object_pref"
    /**
     * Opened from the application context, so this object does not keep a passed-in activity
     * alive.
     */
    private val sharePref: SharedPreferences =
        context.applicationContext.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)



    /**
     * Defaults to 1 when never written, while the two counters below default to 0.
     */
    var currentEraserFreeTimes: Int
        get() {
            return sharePref.getInt(
                SharePrefConst.PREF_CURRENT_ERASER_GEN_FREE_TIMES, 1
            )
        }

        set(value) {
            sharePref.edit {
                putInt(
                    SharePrefConst.PREF_CURRENT_ERASER_GEN_FREE_TIMES,
                    value
                )
            }
        }

    var countNumberRemoveObjectFree: Int
        get() {
            return sharePref.getInt(SharePrefConst.PREF_COUNT_NUMBER_REMOVE_OBJECT_FREE, 0)
        }
        set(value) {
            sharePref.edit {
                putInt(SharePrefConst.PREF_COUNT_NUMBER_REMOVE_OBJECT_FREE, value)
            }
        }

    var countNumberGenFailure: Int
        get() {
            return sharePref.getInt(SharePrefConst.PREF_COUNT_NUMBER_GEN_FAILURE, 0)
        }
        set(value) {
            sharePref.edit {
                putInt(SharePrefConst.PREF_COUNT_NUMBER_GEN_FAILURE, value)
            }
        }

    /**
     * getString is platform-typed, so the elvis maps a null result to the same sametime default
     * and keeps this property non-null.
     */
    var rewardGenerateStrategyT2M: String
        get() {
            return sharePref.getString(
                SharePrefConst.PREF_REMOTE_T2M_REWARD_GENERATE_STRATEGY, SharePrefConst.VALUE_SAMETIME
            ) ?: SharePrefConst.VALUE_SAMETIME
        }
        set(value) {
            sharePref.edit { putString(SharePrefConst.PREF_REMOTE_T2M_REWARD_GENERATE_STRATEGY, value) }
        }

    /**
     * Reads an empty string when never set; callers cannot tell "unset" from "set to empty".
     */
    var apiKey: String
        get() {
            return sharePref.getString(SharePrefConst.PREF_SERVICE_API_KEY, "") ?: ""
        }

        set(value) {
            sharePref.edit { putString(SharePrefConst.PREF_SERVICE_API_KEY, value) }
        }

    /**
     * Any string is stored as-is; no date format is checked here.
     */
    var checkLastDay: String
        get() {
            return sharePref.getString(SharePrefConst.PREF_LAST_DAY, "") ?: ""
        }

        set(value) {
            sharePref.edit { putString(SharePrefConst.PREF_LAST_DAY, value) }
        }

    /**
     * Both reward flags read true until something explicitly stores false.
     */
    var isShowRewardGenEraserHigh: Boolean
        set(value) {
            sharePref.edit { putBoolean(SharePrefConst.PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_HIGH, value) }
        }
        get() = sharePref.getBoolean(SharePrefConst.PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_HIGH, true)

    var isShowRewardGenEraserNormal: Boolean
        set(value) {
            sharePref.edit { putBoolean(SharePrefConst.PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_NORMAL, value) }
        }
        get() = sharePref.getBoolean(SharePrefConst.PREF_SHOW_REWARD_GEN_REMOVE_OBJECT_NORMAL, true)

    /**
     * Nullable: assigning null passes null to putString, which the platform treats as removing the
     * key, so later reads return null again.
     */
    var pathImageCropSaved: String?
        get() {
            return sharePref.getString(SharePrefConst.PREF_PATH_IMAGE_CROP_SAVED, null)
        }
        set(value) {
            sharePref.edit { putString(SharePrefConst.PREF_PATH_IMAGE_CROP_SAVED, value) }
        }


    /**
     * Defaults to 1 when never written.
     */
    var optionalUpdateTimesShow: Int
        get() {
            return sharePref.getInt(SharePrefConst.OPTIONAL_UPDATE_TIMES_SHOW, 1)
        }

        set(value) {
            sharePref.edit { putInt(SharePrefConst.OPTIONAL_UPDATE_TIMES_SHOW, value) }
        }

    /**
     * Defaults to false, unlike the reward flags above.
     */
    var isShowEraseIntroScreen: Boolean
        get() {
            return sharePref.getBoolean(SharePrefConst.PREF_SHOW_REMOVE_OBJ_INTRO_SCREEN, false)
        }

        set(value) {
            sharePref.edit { putBoolean(SharePrefConst.PREF_SHOW_REMOVE_OBJ_INTRO_SCREEN, value) }
        }
}
