/*
 * View helpers that fade in a text view, paint text with a vertical gradient, and load an image
 * path through Glide into a bitmap callback.
 */
package app.helper

import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.R
import com.bumptech.glide.Glide

fun AppCompatTextView.fadeIn() {
    // The view is made visible first so the fade-in can be seen instead of running on a hidden
    // view.
    this.visibility = View.VISIBLE
    val animFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
    animFadeIn.setAnimationListener(ButtonAnimationListener(this))
    this.startAnimation(animFadeIn)
}

fun TextView.applyGradient(colors: IntArray?) {
    // Null colors remove any shader, so the text draws in its plain color again.
    if (colors == null) {
        this.paint.shader = null
        return
    }

    // Vertical gradient spanning the text height plus a small margin
    val textShader: Shader = LinearGradient(
        0f,
        20f,
        0f,
        this.paint.run {
            val rect = Rect()
            // The gradient end is the measured text height plus 10. For a text height of 30 the
            // gradient runs from y 20 to y 40. CLAMP repeats the edge colors outside that band,
            // and the null positions array spreads the colors evenly.
            this.getTextBounds(this@applyGradient.text.toString(), 0, this@applyGradient.text.length, rect)
            rect.height().toFloat() + 10f
        }, colors,
        null, Shader.TileMode.CLAMP
    )

    this.paint.shader = textShader
    // Redraws the view so the new shader takes effect at once.
    this.invalidate()
}

fun AppCompatImageView.loadImage(path: String, callBack: (Bitmap) -> Unit) {
    // Glide.with(this) ties the request to this view's lifecycle. The bitmap reaches callBack
    // asynchronously, after this function has returned.
    Glide.with(this)
        .asBitmap()
        .load(path)
        .into(BitmapCallbackTarget(callBack))
}
