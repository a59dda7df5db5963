/*
 * Holds the parameter keys used in event parameter maps. Keys must stay distinct, since toMap and
 * HashMap keep only one value per key.
 */
package com.elrino.beauty_full.common.fitting.analytics

object EventParam {
    const val OPTION = "option"
    const val TIME_TO_ACTION = "time_to_action"
    const val TIME_TO_GENERATE = "time_to_generate"
    const val TIME_TO_SOLUTION = "time_to_solution"
    const val STATUS = "status"
    const val FAILED_REASON = "failed_reason"
    const val FEATURE_NAME = "feature_name"
    const val STYLE = "style"
    const val SCREEN = "screen"
    const val SDK_VERSION = "sdk_version"
    const val SOURCE = "source"
}
