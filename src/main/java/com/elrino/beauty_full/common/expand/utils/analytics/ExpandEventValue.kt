/*
 * String values for event params; no code ties a value to a particular key, so a caller picks the
 * pairing when building the params map.
 */
package com.elrino.beauty_full.common.expand.utils.analytics

object ExpandEventValue {
    const val EXPAND_EXPAND_VALUE = "expand" // expand
    const val EXPAND_REMOVE_VALUE = "remove" // remove
    const val EXPAND_FITTING_VALUE = "fitting" // fitting
    const val EXPAND_HAIR_VALUE = "hair" // hair
    const val EXPAND_OUTFIT_VALUE = "outfit" // outfit
    /**
     * twitter and x are different strings, so events sent with one are not grouped with the other
     * by value.
     */
    const val EXPAND_FACEBOOK_VALUE = "facebook" // facebook
    const val EXPAND_TWITTER_VALUE = "twitter" // twitter
    const val EXPAND_INSTAGRAM_VALUE = "instagram" // instagram
    const val EXPAND_X_VALUE = "x" // x
    const val EXPAND_MESSENGER_VALUE = "messenger" // messenger
    /**
     * A fixed string, not read from any build setting, so it changes only when edited here.
     */
    const val EXPAND_SDK_VALUE = "1.0.0" // 1.0.0
    const val EXPAND_OPTION_VALUE = "option" // option
    const val EXPAND_STYLE_VALUE = "style" // style
    const val EXPAND_SUCCESS_VALUE = "success" // success
    const val EXPAND_FAILED_VALUE = "failed" // failed
    const val EXPAND_NO_INTERNET_CONNECTION_VALUE = "no_internet_connection" // no_internet_connection
    const val EXPAND_SERVER_NOT_RESPONDING_VALUE = "server_not_responding" // server_not_responding
    const val EXPAND_INAPPROPRIATE_RESULT_VALUE = "inappropriate_result" // inappropriate_result
    const val EXPAND_SELECT_PHOTO_VALUE = "select_photo" // select_photo
    const val EXPAND_HOME_VALUE = "home" // home
    const val EXPAND_DEMO_VALUE = "demo" // demo
    const val EXPAND_BEAUTIFY_VALUE = "beautify" // beautify
    /**
     * beautify and beatify differ by one letter and are distinct values; an event logged with one
     * does not match the other.
     */
    const val EXPAND_BEATIFY_VALUE = "beatify" // beatify
    const val EXPAND_LIBRARY_VALUE = "library" // library
    const val EXPAND_CAMERA_VALUE = "camera" // camera
    const val EXPAND_ALL_VALUE = "all" // all
    const val EXPAND_ALL_FEATURE_VALUE = "all_feature" // all_feature
    /**
     * Same text as the share event name.
     */
    const val EXPAND_SHARE_VALUE = "share" // share
    const val EXPAND_OUTPAINTING_VALUE = "outpainting" // outpainting
}
