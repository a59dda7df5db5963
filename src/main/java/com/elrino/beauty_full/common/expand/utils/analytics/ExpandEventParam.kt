/*
 * Keys for an event's params map; EventExpand.toString prints each as key:value.
 */
package com.elrino.beauty_full.common.expand.utils.analytics

object ExpandEventParam {
    const val EXPAND_PARAM_FEATURE_NAME = "feature_name" // feature_name
    /**
     * Shares its text with ExpandEventValue.EXPAND_OPTION_VALUE, as the style key below does with
     * EXPAND_STYLE_VALUE.
     */
    const val EXPAND_PARAM_OPTION = "option" // option
    const val EXPAND_PARAM_STYLE = "style" // style
    const val EXPAND_PARAM_OPTION_NAME = "option_name" // option_name
    const val EXPAND_PARAM_TIME_TO_ACTION = "time_to_action" // time_to_action
    const val EXPAND_PARAM_TIME_TO_SOLUTION = "time_to_solution" // time_to_solution
    const val EXPAND_PARAM_SDK_VERSION = "sdk_version" // sdk_version
    const val EXPAND_PARAM_SOURCE = "source" // source
    const val EXPAND_PARAM_SHARE_TO = "share_to" // share_to
    /**
     * Passing a key twice in the vararg form keeps only the last value.
     */
    const val EXPAND_PARAM_STATUS = "status" // status
    const val EXPAND_PARAM_FAILED_REASON = "failed_reason" // failed_reason
    const val EXPAND_PARAM_SCREEN = "screen" // screen
}
