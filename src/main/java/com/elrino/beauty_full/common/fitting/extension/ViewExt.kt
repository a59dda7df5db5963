/*
 * Extensions that size a loading overlay to the area an image actually fills, set fonts, show
 * toasts and briefly flash a view. setupLoadingView waits for a layout pass where the ImageView
 * has a drawable, gets the fitted image rectangle from getImageAre, and passes it to
 * updateLayoutParam so the overlay takes that size and is vertically constrained to the reference
 * view.
 */
package com.elrino.beauty_full.common.fitting.extension

import android.content.Context
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.elrino.beauty_full.R

import androidx.core.content.res.ResourcesCompat

import kotlin.math.min

// Bounds of the drawable as it is drawn centered and scaled to fit inside the view
fun ImageView.getImageAre(): RectF? {
    // With no drawable there is no image area, so null is returned and setupLoadingView skips the
    // resize.
    val drawable = drawable ?: return null
    val originalWidth = drawable.intrinsicWidth
    val originalHeight = drawable.intrinsicHeight

    val viewWidth = this.width
    val viewHeight = this.height

    // The smaller ratio keeps the whole image inside the view: a 200x100 drawable in a 400x400
    // view gives min(2, 4) = 2, so a 400x200 image at left 0, top 100.
    val scale = min(viewWidth.toFloat() / originalWidth, viewHeight.toFloat() / originalHeight)

    val scaledWidth = originalWidth * scale
    val scaledHeight = originalHeight * scale

    val left = (viewWidth - scaledWidth) / 2f
    val top = (viewHeight - scaledHeight) / 2f

    return RectF(left, top, left + scaledWidth, top + scaledHeight)
}

fun TextView.setFont(font: Int) {
    typeface = ResourcesCompat.getFont(context, font)
}

fun ImageView.setupLoadingView(
    isVisible: Boolean,
    vLoading: View,
    targetViewId: Int,
    callback: () -> Unit
) {
    if (isVisible) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Passes before a drawable is set are ignored and the listener stays attached, so
                // the overlay is sized only once an image exists.
                if (this@setupLoadingView.drawable != null) {
                    callback()

                    this@setupLoadingView.getImageAre()
                        ?.let {
                            vLoading.updateLayoutParam(it, targetViewId)
                        }
                    // Removing itself limits the callback and the resize to the first pass that
                    // has a drawable.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                }
            }
        })
    }
}

/**
 * Requires the view's layout params to be ConstraintLayout.LayoutParams, otherwise the cast
 * throws.
 */
fun View.updateLayoutParam(rect: RectF, refId: Int) {
    (layoutParams as ConstraintLayout.LayoutParams).apply {
        width = rect.width().toInt()
        height = rect.height().toInt()
        topToTop = refId
        bottomToBottom = refId
    }.also {
        // Assigning layoutParams back makes the view request a new layout so the new size and
        // constraints take effect.
        layoutParams = it
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes message: Int) {
    Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show()
}

/**
 * Makes the view visible, plays the show animation, and 3000 ms after that animation ends sets the
 * view to GONE and clears its animation.
 */
fun View.showWithAnimation() {
    visibility = View.VISIBLE
    val animation = AnimationUtils.loadAnimation(context, R.anim.show_with_animation)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {

            Handler(Looper.getMainLooper()).postDelayed({
                this@showWithAnimation.visibility = View.GONE
                this@showWithAnimation.clearAnimation()
            }, 3000)
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    this.startAnimation(animation)
}
