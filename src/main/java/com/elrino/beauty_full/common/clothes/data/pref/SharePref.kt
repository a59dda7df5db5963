/*
 * Wraps one private SharedPreferences file as typed read-write properties for the clothes feature,
 * grouped as strings, flags, generation counters, free-generation limits and reward flags. Each
 * getter reads straight from storage and falls back to a fixed default when the key is absent.
 * Each setter writes at once through the androidx edit helper. Nothing is cached in the object, so
 * separate instances see the same values. Keys come from SharePrefConst, except the style string,
 * whose key comes from DataRemote.
 */
package com.elrino.beauty_full.common.clothes.data.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SharePref(context: Context) {

    /**
     * Derived from applicationContext, so the name is the same whatever Context is passed; for
     * example, package a.b gives a.b_clothes_pref.
     */
    private val sharedPrefName =
        context.applicationContext.packageName + "_clothes_pref"
    /**
     * The constructor's context is not kept as a property; only the application-level preferences
     * object is held, so passing an Activity does not retain it.
     */
    private val sharePref: SharedPreferences =
        context.applicationContext.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)

    var apiKey: String
        get() {
            // A missing key yields an empty string, and orEmpty keeps the result non-null for
            // callers.
            return sharePref.getString(SharePrefConst.PREF_SERVICE_API_KEY, "").orEmpty()
        }
        set(value) {
            // edit with default arguments applies asynchronously: the in-memory value changes at
            // once and the disk write follows later.
            sharePref.edit { putString(SharePrefConst.PREF_SERVICE_API_KEY, value) }
        }

    var checkLastDay: String
        get() {
            return sharePref.getString(SharePrefConst.PREF_LAST_DAY, "").orEmpty()
        }
        set(value) {
            sharePref.edit { putString(SharePrefConst.PREF_LAST_DAY, value) }
        }

    var language: String?
        get() {
            // Unlike the other strings, the default here is null, so callers can tell a never-set
            // language from a stored code.
            return sharePref.getString(SharePrefConst.PREF_LANGUAGE_CODE, null)
        }
        set(value) {
            // Passing null to putString removes the key, so the next read returns null again.
            sharePref.edit { putString(SharePrefConst.PREF_LANGUAGE_CODE, value) }
        }

    var isShowPickPhoto: Boolean
        get() {
            // Defaults to true: the flag reads as set until something writes false.
            return sharePref.getBoolean(SharePrefConst.PREF_IS_SHOW_PICKPHOTO, true)
        }
        set(value) {
            sharePref.edit { putBoolean(SharePrefConst.PREF_IS_SHOW_PICKPHOTO, value) }
        }

    var countNumberGenHairFree: Int
        get() {
            // Counters start at 0, and setters store the value as given with no clamping, so any
            // increment is a read-add-write done by the caller.
            return sharePref.getInt(SharePrefConst.PREF_COUNT_NUMBER_GEN_HAIR_FREE, 0)
        }
        set(value) {
            sharePref.edit { putInt(SharePrefConst.PREF_COUNT_NUMBER_GEN_HAIR_FREE, value) }
        }

    var countNumberGenOutfitFree: Int
        get() {
            return sharePref.getInt(SharePrefConst.PREF_COUNT_NUMBER_GEN_OUTFIT_FREE, 0)
        }
        set(value) {
            sharePref.edit { putInt(SharePrefConst.PREF_COUNT_NUMBER_GEN_OUTFIT_FREE, value) }
        }

    var countNumberHairGenFailure: Int
        get() {
            return sharePref.getInt(SharePrefConst.PREF_COUNT_NUMBER_HAIR_GEN_FAILURE, 0)
        }
        set(value) {
            sharePref.edit { putInt(SharePrefConst.PREF_COUNT_NUMBER_HAIR_GEN_FAILURE, value) }
        }

    var countNumberOutfitGenFailure: Int
        get() {
            return sharePref.getInt(SharePrefConst.PREF_COUNT_NUMBER_OUTFIT_GEN_FAILURE, 0)
        }
        set(value) {
            sharePref.edit { putInt(SharePrefConst.PREF_COUNT_NUMBER_OUTFIT_GEN_FAILURE, value) }
        }

    var numberFreeGenHair: Int
        get() {
            // Free-generation limits default to 1 while the counters default to 0, so a fresh
            // install reads count 0 and limit 1.
            return sharePref.getInt(SharePrefConst.PREF_NUMBER_GEN_HAIR_FREE, 1)
        }
        set(value) {
            sharePref.edit { putInt(SharePrefConst.PREF_NUMBER_GEN_HAIR_FREE, value) }
        }

    var numberFreeGenOutfit: Int
        get() {
            return sharePref.getInt(SharePrefConst.PREF_NUMBER_GEN_OUTFIT_FREE, 1)
        }
        set(value) {
            sharePref.edit { putInt(SharePrefConst.PREF_NUMBER_GEN_OUTFIT_FREE, value) }
        }

    var stylesDataRemote: String
        get() {
            // Returns an empty string when nothing has been saved under the DataRemote key.
            return sharePref.getString(DataRemote.STYLE_GEN, "").orEmpty()
        }
        set(value) {
            sharePref.edit { putString(DataRemote.STYLE_GEN, value) }
        }

    var isShowRewardHairNormal: Boolean
        get() {
            // All four reward flags default to true and use separate keys, one for each
            // combination of hair or outfit with normal or high.
            return sharePref.getBoolean(
                SharePrefConst.PREF_SHOW_REWARD_GEN_HAIR_NORMAL, true
            )
        }
        set(value) {
            sharePref.edit {
                putBoolean(SharePrefConst.PREF_SHOW_REWARD_GEN_HAIR_NORMAL, value)
            }
        }

    var isShowRewardHairHigh: Boolean
        get() {
            return sharePref.getBoolean(
                SharePrefConst.PREF_SHOW_REWARD_GEN_HAIR_HIGH, true
            )
        }
        set(value) {
            sharePref.edit {
                putBoolean(SharePrefConst.PREF_SHOW_REWARD_GEN_HAIR_HIGH, value)
            }
        }

    var isShowRewardOutfitNormal: Boolean
        get() {
            return sharePref.getBoolean(
                SharePrefConst.PREF_SHOW_REWARD_GEN_OUTFIT_NORMAL, true
            )
        }
        set(value) {
            sharePref.edit {
                putBoolean(SharePrefConst.PREF_SHOW_REWARD_GEN_OUTFIT_NORMAL, value)
            }
        }

    var isShowRewardOutfitHigh: Boolean
        get() {
            return sharePref.getBoolean(
                SharePrefConst.PREF_SHOW_REWARD_GEN_OUTFIT_HIGH, true
            )
        }
        set(value) {
            sharePref.edit {
                putBoolean(SharePrefConst.PREF_SHOW_REWARD_GEN_OUTFIT_HIGH, value)
            }
        }
}
