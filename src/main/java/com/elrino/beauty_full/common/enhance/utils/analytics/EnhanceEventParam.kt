/*
 * Holds the keys that go into an event's parameter map.
 */
package com.elrino.beauty_full.common.enhance.utils.analytics

object EnhanceEventParam {
    /**
     * Only this key is public. Every other key here is internal to the module.
     */
    const val ENHANCE_PARAM_FEATURE_NAME = "feature_name"
    internal const val ENHANCE_PARAM_SCREEN = "screen"
    internal const val ENHANCE_PARAM_SDK_VERSION = "sdk_version"
    internal const val ENHANCE_PARAM_SOURCE = "source"
    internal const val ENHANCE_PARAM_STYLE = "style"
    internal const val ENHANCE_PARAM_OPTION = "option"
    internal const val ENHANCE_PARAM_OPTION_NAME = "option_name"
    internal const val ENHANCE_PARAM_STATUS = "status"
    internal const val ENHANCE_PARAM_SHARE_TO = "share_to"
    internal const val ENHANCE_PARAM_TIME_TO_ACTION = "time_to_action"
    internal const val ENHANCE_PARAM_TIME_TO_SOLUTION = "time_to_solution"
    internal const val ENHANCE_PARAM_FAILED_REASON = "failed_reason"
}
