/*
 * Enables or disables an ImageView, giving full alpha when enabled and the given dimmer alpha
 * otherwise.
 */
package com.elrino.beauty_full.common.fitting.utils.ext

import android.widget.ImageView

fun ImageView.enableWithAlpha(enabled: Boolean, disabledAlpha: Float = 0.4f) {
    isEnabled = enabled
    if (isEnabled){
        alpha = 1.0f
    } else{
        alpha = disabledAlpha
    }
}
