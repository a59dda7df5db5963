/*
 * Holds small View helpers for enabling with dimming, gradient text, image loading, click handling
 * and a fading error message. The click helpers chain together: setOnClickRipple sets a drawable
 * background and then routes clicks through singleClickListener.
 */
package com.elrino.beauty_full.common.removeobject.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

fun View.enableWithAlpha(boolean: Boolean, alpha: Float = 0.4f) {
    this.isEnabled = boolean
    // The alpha is chosen from the enabled state just assigned, so enabled views are fully opaque
    // and disabled ones use the given alpha.
    if (this.isEnabled) {
        this.alpha = 1f
    } else {
        this.alpha = alpha
    }
}

fun TextView.setGradientVerticalColor(colors: IntArray?) {
    if (colors == null) {
        this.paint.shader = null
        return
    }

    val bounds = Rect()
    this.paint.getTextBounds(this.text.toString(), 0, this.text.length, bounds)
    // setup paint shader
    val shader = LinearGradient(
        0f,
        20f,
        0f,
        bounds.height().toFloat() + 10f,
        colors,
        null,
        Shader.TileMode.CLAMP
    )
    this.paint.shader = shader
}

fun ImageView.setImageSource(source: Any) {
    Glide.with(this.context)
        .load(source)
        .into(this)
}

fun View.setOnClickRipple(background: Int, callback: () -> Unit) {
    this.background = ContextCompat.getDrawable(context, background)
    this.singleClickListener {
        callback.invoke()
    }
}

/**
 * A null message keeps the current text. The message fades in over 2s and out over 1s, and
 * afterwards it stays VISIBLE at alpha 0.
 */
fun TextView.showMessFailed(messError: String? = null) {
    messError?.let{
        this.text = messError
    }
    this.visibility = View.VISIBLE
    val fadeIn = ObjectAnimator.ofFloat(
        this, "alpha", 0f, 1f
    ).setDuration(2000)
    val fadeOut = ObjectAnimator.ofFloat(
        this, "alpha", 1f, 0f
    ).setDuration(1000)

    AnimatorSet().apply {
        play(fadeIn).before(fadeOut)
        start()
    }
}
fun View.singleClickListener(duration:Long = 1000,callback: (View) -> Unit) {
    // The duration goes to SingleClickListener, and this listener replaces any click listener
    // already on the view.
    setOnClickListener(object : SingleClickListener(duration) {
        override fun onSingleClick(view: View) {
            callback(view)
        }
    })
}
