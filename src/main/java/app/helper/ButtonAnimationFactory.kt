package app.helper

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import app.R

/**
 * The fade-in of an animated button; when it ends, the next one follows (ButtonAnimationListener).
 */
object ButtonAnimationFactory {
    fun createFadeInAnimation(textView: AppCompatTextView): Animation =
        AnimationUtils.loadAnimation(textView.context, R.anim.fade_in).apply {
            setAnimationListener(ButtonAnimationListener(textView))
        }
}
