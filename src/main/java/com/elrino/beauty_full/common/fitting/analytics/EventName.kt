/*
 * Holds the eleven event-name strings passed to Analytics.track. Each is a compile-time constant,
 * so Java callers get the literal inlined.
 */
package com.elrino.beauty_full.common.fitting.analytics

object EventName {
    const val CHOOSE_IMAGE = "choose_image"
    const val CHOOSE_OPTION = "choose_option"
    const val GENERATE = "generate"
    const val GENERATE_RESULT = "generate_result"
    const val DOWNLOAD = "download"
    const val GEN_CLICK = "gen_click"
    const val CHOOSE_FEATURE = "choose_feature"
    const val CHOOSE_STYLE = "choose_style"
    const val BACK = "back"
    const val BACK_CLICK = "back_click"
    const val BACK_TO_HOME = "back_to_home"
}
