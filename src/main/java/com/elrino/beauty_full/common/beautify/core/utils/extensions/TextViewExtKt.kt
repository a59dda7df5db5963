package com.elrino.beauty_full.common.beautify.core.utils.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

fun TextView.setFont(@FontRes font: Int) {
    typeface = ResourcesCompat.getFont(context, font)
}

fun TextView.setFontAndText(@FontRes typeFace: Int, @StringRes text: Int) {
    setFont(typeFace)
    setText(text)
}

/**
 * Sets the font, and the colour and text when given; a null colour or text keeps the current one.
 */
fun TextView.updateText(@FontRes font: Int, @ColorInt color: Int? = null, text: String? = null) {
    setFont(font)
    color?.let { setTextColor(it) }
    text?.let { this.text = it }
}

fun TextView.updateText(@FontRes font: Int, @ColorInt color: Int?, @StringRes text: Int) {
    updateText(font, color, context.getString(text))
}

/**
 * Shows the failure label: fades in over 2s, then out over 1s. A null message keeps the text.
 */
fun TextView.showMessFailed(messError: String? = null) {
    messError?.let { this.text = it }
    visibility = View.VISIBLE
    val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(2000)
    val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(1000)
    AnimatorSet().apply {
        play(fadeIn).before(fadeOut)
        start()
    }
}
