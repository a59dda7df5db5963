/*
 * Once an animation on the text view ends, it waits three seconds on the main thread, then starts
 * a fade-in from ButtonAnimationFactory on the same view.
 */
package app.helper

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatTextView

class ButtonAnimationListener(private val textView: AppCompatTextView): Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        Handler(Looper.getMainLooper()).postDelayed(
            { textView.startAnimation(ButtonAnimationFactory.createFadeInAnimation(textView)) },
            3000L
        )
    }

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {}
}
