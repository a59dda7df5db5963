/*
 * Registers a click listener built from SingleClickListener with the given duration (600 by
 * default), forwarding each onSingleClick view to the callback.
 */
package com.elrino.beauty_full.common.beautify.core.utils.extensions.view

import android.view.View

fun View.singleClickListener(duration: Long = 600, callback: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener(duration) {
        override fun onSingleClick(v: View) {
            callback(v)
        }
    })
}
