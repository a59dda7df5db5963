/*
 * Holds the string values that go into event parameters, grouped by blank lines. The first two
 * constants are public, and the rest are internal to the module.
 */
package com.elrino.beauty_full.common.enhance.utils.analytics

object EnhanceEventValue {
    /**
     * This is a fixed literal, so it changes only when this line is edited.
     */
    const val ENHANCE_SDK_VALUE = "1.0.0"
    const val ENHANCE_ALL_VALUE = "all"
    internal const val ENHANCE_ENHANCE_VALUE= "enhance"
    internal const val ENHANCE_BEAUTIFY_VALUE= "beautify"
    /**
     * This string differs by one letter from the beautify value above. The two compare unequal, so
     * a match on one never matches the other.
     */
    internal const val ENHANCE_BEATIFY_VALUE= "beatify"
    internal const val ENHANCE_REMOVE_VALUE = "remove"
    internal const val ENHANCE_OUTPAINTING_VALUE= "outpainting"
    internal const val ENHANCE_OUTFIT_VALUE= "outfit"
    internal const val ENHANCE_HAIR_VALUE= "hair"
    internal const val ENHANCE_STYLE_VALUE= "style"
    internal const val ENHANCE_FITTING_VALUE= "fitting"

    internal const val ENHANCE_OPTION_VALUE = "option"
    internal const val ENHANCE_CAMERA_VALUE = "camera"
    internal const val ENHANCE_LIBRARY_VALUE = "library"
    internal const val ENHANCE_DEMO_VALUE = "demo"
    internal const val ENHANCE_SELECT_PHOTO_VALUE = "select_photo"

    internal const val ENHANCE_SUCCESS_VALUE = "success"
    internal const val ENHANCE_FAILED_VALUE = "failed"

    internal const val ENHANCE_NO_INTERNET_CONNECTION_VALUE = "no_internet_connection"
    internal const val ENHANCE_SERVER_NOT_RESPONDING_VALUE = "server_not_responding"
    internal const val ENHANCE_HOME_VALUE = "home"
    internal const val ENHANCE_INAPPROPRIATE_RESULT_VALUE = "inappropriate_result"

    internal const val ENHANCE_ALL_FEATURE_VALUE = "all_feature"

    internal const val ENHANCE_SHARE_VALUE = "share"
    internal const val ENHANCE_FACEBOOK_VALUE = "facebook"
    internal const val ENHANCE_MESSENGER_VALUE = "messenger"
    /**
     * The twitter and x values are separate strings, so an event carries whichever one the caller
     * passes.
     */
    internal const val ENHANCE_TWITTER_VALUE = "twitter"
    internal const val ENHANCE_X_VALUE = "x"

    internal const val ENHANCE_INSTAGRAM_VALUE = "instagram"
}
