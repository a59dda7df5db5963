/*
 * Holds the event-name strings for remove-object analytics as compile-time constants, so every
 * caller shares one spelling. The strings are sent unchanged, so editing one changes the name
 * under which that event is reported.
 */
package com.elrino.beauty_full.common.removeobject.utils.analytics

object RemoveObjectEventName {
    const val REMOVE_OBJECT_NAME_BACK = "back"
    const val REMOVE_OBJECT_NAME_ALL_FEATURE_VIEW = "all_feature_view"
    const val REMOVE_OBJECT_NAME_OPTION_VIEW = "option_view"
    const val REMOVE_OBJECT_NAME_STYLE_VIEW = "style_view"
    const val REMOVE_OBJECT_NAME_CHOOSE_OPTION = "choose_option"
    const val REMOVE_OBJECT_NAME_CHOOSE_STYLE = "choose_style"
    const val REMOVE_OBJECT_NAME_CHOOSE_FEATURE = "choose_feature"
    const val REMOVE_OBJECT_NAME_CHOOSE_IMAGE = "choose_image"
    const val REMOVE_OBJECT_NAME_GENERATE = "generate"
    const val REMOVE_OBJECT_NAME_GENERATE_RESULT = "generate_result"
    const val REMOVE_OBJECT_NAME_SELECT_PHOTO_VIEW = "select_photo_view"
    const val REMOVE_OBJECT_NAME_SHARE_VIEW = "share_view"
    const val REMOVE_OBJECT_NAME_DOWNLOAD = "download"
    const val REMOVE_OBJECT_NAME_SHARE = "share"
    /**
     * REMOVE_OBJECT_NAME_BACK and this constant are different strings, so they are reported as two
     * separate events.
     */
    const val REMOVE_OBJECT_NAME_BACK_CLICK = "back_click"
    const val REMOVE_OBJECT_NAME_GEN_CLICK = "gen_click"
}
