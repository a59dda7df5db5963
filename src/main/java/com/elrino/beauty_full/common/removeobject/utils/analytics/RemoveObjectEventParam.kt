/*
 * Holds the parameter keys attached to remove-object analytics events. They become the keys of the
 * parameter map that the Firebase plugin copies into a Bundle, so renaming one renames the
 * reported parameter.
 */
package com.elrino.beauty_full.common.removeobject.utils.analytics

object RemoveObjectEventParam {
    const val REMOVE_OBJECT_PARAM_OPTION = "option"
    const val REMOVE_OBJECT_PARAM_OPTION_NAME = "option_name"
    const val REMOVE_OBJECT_PARAM_STATUS = "status"
    const val REMOVE_OBJECT_PARAM_FAILED_REASON = "failed_reason"
    const val REMOVE_OBJECT_PARAM_SHARE_TO = "share_to"
    const val REMOVE_OBJECT_PARAM_STYLE = "style"
    const val REMOVE_OBJECT_PARAM_SOURCE = "source"
    const val REMOVE_OBJECT_PARAM_SDK_VERSION = "sdk_version"
    const val REMOVE_OBJECT_PARAM_FEATURE_NAME = "feature_name"
    /**
     * Only the key is defined here; the caller supplies the time value.
     */
    const val REMOVE_OBJECT_PARAM_TIME_TO_ACTION = "time_to_action"
    const val REMOVE_OBJECT_PARAM_SCREEN = "screen"
    const val REMOVE_OBJECT_PARAM_TIME_TO_SOLUTION = "time_to_solution"
}
