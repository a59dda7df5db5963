/*
 * Holds the fixed string values sent as event parameters: image sources, screen names, statuses,
 * style names, beauty options and failure reasons. The style and option values match the strings
 * produced by the mapping extensions for beauty models and option labels.
 */
package com.elrino.beauty_full.common.beautify.core.utils.constance.event

/**
 * Constant values for event parameters
 */
object ParamValues {

    // Image source types
    const val SOURCE_CAMERA = "camera"
    const val SOURCE_LIBRARY = "library"
    const val SOURCE_DEMO = "demo"

    // Screen names
    const val SCREEN_SELECT_PHOTO = "select_photo"
    const val SCREEN_PREVIEW = "preview"
    const val SCREEN_BEAUTIFY = "beautify"
    const val SCREEN_RESULT = "result"
    const val SCREEN_EDIT = "edit"
    const val SCREEN_SHARE = "share"
    /**
     * Unlike the other screen names, this value has extra words around the screen name.
     */
    const val SCREEN_EXIT = "beautify_exit_pop_up"

    // Status values
    const val STATUS_SUCCESS = "success"
    const val STATUS_FAILED = "failed"
    const val STATUS_APPLY = "apply"
    const val STATUS_EXIT = "exit"
    const val STATUS_TRY_AGAIN = "try_again"
    const val STATUS_EXPLORE_MORE = "explore_more"
    const val STATUS_SAVE = "save"
    const val STATUS_CHANGE = "change"
    /**
     * Capitalised, unlike the other status values, so exact-match comparisons must use this
     * constant.
     */
    const val STATUS_NO = "No"

    // Style options
    // V-Line
    const val STYLE_VLINE_BASE = "vline"
    const val STYLE_VLINE_HEART = "heart"
    const val STYLE_VLINE_OVAL = "oval"
    const val STYLE_VLINE_DIAMOND = "diamond"

    // Skin
    const val STYLE_SKIN_GLOW = "glow_skin"

    // Teeth
    const val STYLE_TEETH_WHITEN = "pretty_whiten"

    // Beauty Options
    const val OPTION_LIPS = "lips"
    const val OPTION_SMILE = "smile"
    const val OPTION_EYES = "eyes"
    /**
     * Uses an underscore; the label "v line" maps to this value.
     */
    const val OPTION_VLINE = "v_line"
    const val OPTION_TEETH = "teeth"
    const val OPTION_SKIN = "skin"

    // Failure reasons
    const val REASON_NETWORK = "network"
    const val REASON_SERVICE = "service"
    const val REASON_USER_STORAGE = "user_storage"
}
