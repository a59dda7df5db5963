/*
 * Holds the event name strings used by the enhance analytics code. Every constant here is
 * internal, so it is visible only inside its module.
 */
package com.elrino.beauty_full.common.enhance.utils.analytics

object EnhanceEventName {
    internal const val ENHANCE_NAME_ALL_FEATURE_VIEW = "all_feature_view"
    /**
     * View names and their matching choose names are separate strings, for example style_view and
     * choose_style.
     */
    internal const val ENHANCE_NAME_CHOOSE_FEATURE = "choose_feature"
    internal const val ENHANCE_NAME_SELECT_PHOTO_VIEW = "select_photo_view"
    internal const val ENHANCE_NAME_CHOOSE_IMAGE = "choose_image"
    internal const val ENHANCE_NAME_STYLE_VIEW = "style_view"
    internal const val ENHANCE_NAME_CHOOSE_STYLE = "choose_style"
    internal const val ENHANCE_NAME_OPTION_VIEW = "option_view"
    internal const val ENHANCE_NAME_CHOOSE_OPTION = "choose_option"
    internal const val ENHANCE_NAME_GEN_CLICK = "gen_click"
    /**
     * back and back_click are two distinct names, and nothing in this object links them.
     */
    internal const val ENHANCE_NAME_BACK = "back"
    internal const val ENHANCE_NAME_BACK_CLICK = "back_click"
    internal const val ENHANCE_NAME_SHARE_VIEW = "share_view"
    internal const val ENHANCE_NAME_SHARE = "share"
    internal const val ENHANCE_NAME_DOWNLOAD = "download"
    internal const val ENHANCE_NAME_GENERATE = "generate"
    internal const val ENHANCE_NAME_GENERATE_RESULT = "generate_result"
}
