package onboarding

import android.view.View
import com.elrino.rates.feedback.FeedbackActivity
import app.onboarding3.OnboardingNativeAdFullScreenFragment

// type 0 targets an onboarding page, any other value the feedback screen
class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    /**
     * The target is cast by type, so a type that doesn't match the target throws
     * ClassCastException on click.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as OnboardingNativeAdFullScreenFragment).parentOnboarding.reset()

            else -> (target as FeedbackActivity).onBackPressedDispatcher.onBackPressed()
        }

    }
}
