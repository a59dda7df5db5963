/*
 * Keeps the analytics event name strings in one place, so every caller sends the same spelling for
 * each action.
 */
package com.elrino.beauty_full.common.beautify.core.analytics

object EventName {
    const val CHOOSE_STYLE = "choose_style"
    const val CHOOSE_FEATURE = "choose_feature"
    const val CHOOSE_OPTION = "choose_option"
    const val GENERATE = "generate"
    const val SHARE = "share"
    const val DOWNLOAD = "download"
    const val CHOOSE_IMAGE = "choose_image"
    const val GENERATE_RESULT = "generate_result"
}
