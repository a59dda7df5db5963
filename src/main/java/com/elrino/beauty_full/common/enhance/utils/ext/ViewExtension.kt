/*
 * Click and message helpers for views: clicks go through a SingleClickListener, and messages fade
 * in and then out on a TextView.
 */
package com.elrino.beauty_full.common.enhance.utils.ext

import androidx.core.content.ContextCompat
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import com.elrino.beauty_full.common.removeobject.utils.SingleClickListener

/**
 * Wraps callback in a SingleClickListener built with duration; any earlier click listener is
 * replaced.
 */
fun View.singleClickListener(
    duration: Long = 1000,
    callback: (view: View) -> Unit
) {
    val listennerRipple = object : SingleClickListener(duration) {
        override fun onSingleClick(view: View) {
            callback(view)
        }
    }
    setOnClickListener(listennerRipple)
}

fun View.setOnClickRipple(
    rippleEffectResourceId: Int,
    callback: () -> Unit
) {
    this.background = ContextCompat.getDrawable(
        context,
        rippleEffectResourceId
    )
    singleClickListener(callback = { callback() })
}

/**
 * A null text keeps the current text. The message fades in over 2000 ms, then fades out over 1000
 * ms, ending at alpha 0 while visibility stays VISIBLE.
 */
fun TextView.showMessFailed(text: String? = null) {
    if (text != null) {
        this.text = text
    }
    visibility = View.VISIBLE

    val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
        duration = 2000
    }

    val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
        duration = 1000
    }

    AnimatorSet().apply {
        play(fadeIn).before(fadeOut)
        start()
    }
}
