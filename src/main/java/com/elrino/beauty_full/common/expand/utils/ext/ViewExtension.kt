/*
 * Small View helpers: dimming and disabling a view, setting a background with a click handler,
 * showing a fading failure message, and wrapping clicks in SingleClickListener with a configurable
 * interval.
 */
package com.elrino.beauty_full.common.expand.utils.ext

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import com.elrino.beauty_full.common.removeobject.utils.SingleClickListener
import androidx.core.content.ContextCompat

/**
 * Disabled views are drawn at the given alpha, 0.4 by default; enabled ones at full opacity.
 */
fun View.enableWithAlpha(isSelected: Boolean, alpha: Float = 0.4f) {
    this.isEnabled = isSelected
    this.alpha = if (isSelected) 1f else alpha
}

fun View.setOnClickRipple(drawableRes: Int, callback: () -> Unit) {
    background = ContextCompat.getDrawable(context, drawableRes)
    singleClickListener { callback.invoke() }
}

/**
 * A null message keeps the current text.
 */
fun TextView.showMessFailed(mess: String? = null) {
    mess?.let { text = mess }
    visibility = View.VISIBLE


    // Animation hiện dần
    val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
        duration = 2000
    }

    // Animation ẩn dần
    val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
        duration = 1000

    }

    // Kết hợp animation
    AnimatorSet().apply {
        // Fades in over 2000 ms, then out over 1000 ms, ending at alpha 0 while visibility stays
        // VISIBLE.
        play(fadeIn).before(fadeOut)
        start()
    }
}

fun View.singleClickListener(interval: Long = 1000L, callback: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener(interval) {
        override fun onSingleClick(view: View) {
            callback.invoke(view)
        }
    })
}
