package com.elrino.beauty_full.common.removeobject.internal.ui.screen

import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import firstopen.AppServiceHolder

/**
 * Index 0 defers to EraseActivity.defaultValue(). Other indexes throw ClassCastException if the
 * config is another type.
 */
fun configFunction(index: Int): () -> Any? {
    return {
        when (index) {
            0 -> EraseActivity.defaultValue()
            else -> {
                // Only checks the config type; the result is always null
                AppServiceHolder.instance.getConfig() as VslTemplate2Config
                null
            }
        }
    }
}
