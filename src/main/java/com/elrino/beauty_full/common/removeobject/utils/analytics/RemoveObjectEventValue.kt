/*
 * Holds the string values placed under the RemoveObjectEventParam keys. These include feature and
 * option names, success and failure statuses, sources, screens, share targets and failure reasons.
 * Each string is sent unchanged, so it is exactly what analytics reports. Several constants share
 * a spelling with a key or an event name, such as "option", "style" and "share". They are still
 * separate constants, so changing one does not change the others.
 */
package com.elrino.beauty_full.common.removeobject.utils.analytics

object RemoveObjectEventValue {
    const val REMOVE_OBJECT_ALL_VALUE = "all"
    const val REMOVE_OBJECT_REMOVE_VALUE = "remove"
    const val REMOVE_OBJECT_BEATIFY_VALUE = "beatify"
    const val REMOVE_OBJECT_BEAUTIFY_VALUE = "beautify"
    const val REMOVE_OBJECT_FITTING_VALUE = "fitting"
    const val REMOVE_OBJECT_HAIR_VALUE = "hair"
    const val REMOVE_OBJECT_OUTPAINTING_VALUE = "outpainting"
    const val REMOVE_OBJECT_OUTFIT_VALUE = "outfit"
    const val REMOVE_OBJECT_FAILED_VALUE = "failed"
    const val REMOVE_OBJECT_SUCCESS_VALUE = "success"
    /**
     * Different from REMOVE_OBJECT_REMOVE_VALUE, so the two are reported as separate values.
     */
    const val REMOVE_OBJECT_REMOVE_OBJECT_VALUE = "remove_object"
    const val REMOVE_OBJECT_DEMO_VALUE = "demo"
    const val REMOVE_OBJECT_SELECT_PHOTO_VALUE = "select_photo"
    const val REMOVE_OBJECT_OPTION_VALUE = "option"
    const val REMOVE_OBJECT_STYLE_VALUE = "style"
    const val REMOVE_OBJECT_HOME_VALUE = "home"
    const val REMOVE_OBJECT_LIBRARY_VALUE = "library"
    const val REMOVE_OBJECT_CAMERA_VALUE = "camera"
    const val REMOVE_OBJECT_SHARE_VALUE = "share"
    const val REMOVE_OBJECT_FACEBOOK_VALUE = "facebook"
    const val REMOVE_OBJECT_INSTAGRAM_VALUE = "instagram"
    const val REMOVE_OBJECT_X_VALUE = "x"
    const val REMOVE_OBJECT_TWITTER_VALUE = "twitter"
    const val REMOVE_OBJECT_MESSENGER_VALUE = "messenger"
    /**
     * A fixed literal that is not read from any build setting or library at runtime.
     */
    const val REMOVE_OBJECT_SDK_VALUE = "1.0.0"
    const val REMOVE_OBJECT_ALL_FEATURE_VALUE = "all_feature"

    // Failed reason values
    const val REMOVE_OBJECT_NO_INTERNET_CONNECTION_VALUE = "no_internet_connection"
    const val REMOVE_OBJECT_SERVER_NOT_RESPONDING_VALUE = "server_not_responding"
    const val REMOVE_OBJECT_INAPPROPRIATE_RESULT_VALUE = "inappropriate_result"
}
