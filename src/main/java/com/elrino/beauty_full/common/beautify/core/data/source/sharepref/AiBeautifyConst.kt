/*
 * Key names for the stored failure count, the per-feature beautify toggles and the style string
 * that SharedPref reads and writes; renaming a key leaves saved values unread.
 */
package com.elrino.beauty_full.common.beautify.core.data.source.sharepref

object AiBeautifyConst {
    const val PREF_FAILED_TIME = "failed_times"
    const val PREF_BEAUTIFY_SKIN = "beautify_skin"
    const val PREF_BEAUTIFY_LIPS = "beautify_lips"
    const val PREF_BEAUTIFY_TEETH = "beautify_teeth"
    const val PREF_BEAUTIFY_EYES = "beautify_eyes"
    const val PREF_BEAUTIFY_SMILE = "beautify_smile"
    const val PREF_BEAUTIFY_VLINE = "beautify_vline"
    const val PREF_BEAUTIFY_JSON_STYLE = "beauty_style"
}
