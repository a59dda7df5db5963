/*
 * Tints an ImageView with the app's primary color through SRC_IN, which keeps the image's alpha
 * shape but replaces its colors.
 */
package app.view2

import android.graphics.PorterDuff
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.elrino.facemagic.R

/**
 * Tints the image with a color filter.
 */
fun ImageView.applyTint() {
    val tintColor = ContextCompat.getColor(context, R.color.primaryColor)
    setColorFilter(
        tintColor,
        PorterDuff.Mode.SRC_IN
    )
}
