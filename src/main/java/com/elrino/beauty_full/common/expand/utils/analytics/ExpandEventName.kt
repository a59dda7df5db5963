/*
 * Event-name strings for the track overloads; each is passed as the first argument and becomes the
 * event's eventName unchanged.
 */
package com.elrino.beauty_full.common.expand.utils.analytics

object ExpandEventName {
    /**
     * back and back_click are separate names, so a plugin grouping by name counts them apart.
     */
    const val EXPAND_NAME_BACK = "back" // back
    const val EXPAND_NAME_CHOOSE_FEATURE = "choose_feature" // choose_feature
    const val EXPAND_NAME_CHOOSE_IMAGE = "choose_image" // choose_image
    const val EXPAND_NAME_CHOOSE_STYLE = "choose_style"
    const val EXPAND_NAME_CHOOSE_OPTION = "choose_option" // choose_option
    const val EXPAND_NAME_GEN_CLICK = "gen_click" // gen_click
    const val EXPAND_NAME_GENERATE = "generate" // generate
    /**
     * Same text as ExpandEventValue.EXPAND_SHARE_VALUE; only its use as a name or as a param value
     * tells them apart.
     */
    const val EXPAND_NAME_SHARE = "share" // share
    const val EXPAND_NAME_DOWNLOAD = "download" // download
    const val EXPAND_NAME_BACK_CLICK = "back_click" // back_click
    const val EXPAND_NAME_SHARE_VIEW = "share_view" // share_view
    const val EXPAND_NAME_GENERATE_RESULT = "generate_result" // generate_result
    const val EXPAND_NAME_OPTION_VIEW = "option_view" // option_view
    const val EXPAND_NAME_STYLE_VIEW = "style_view" // style_view
    const val EXPAND_NAME_ALL_FEATURE_VIEW = "all_feature_view"
    const val EXPAND_NAME_SELECT_PHOTO_VIEW = "select_photo_view"
}
