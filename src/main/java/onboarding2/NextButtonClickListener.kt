/*
 * Handles taps on the onboarding next button. Unless the button suppresses it, the tap logs
 * ob1_complete with the milliseconds since the fragment's enterTimeMillis, and then it always
 * resets the parent onboarding.
 */
package onboarding2

import android.view.View
import app.update.AnalyticsHolder
import androidx.core.os.bundleOf
import com.elrino.firstopen.pelletix.VslOnboardingNextButton

class NextButtonClickListener(
    private val nextButton: VslOnboardingNextButton,
    private val fragment: OnboardingBaseFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!nextButton.suppressCompleteEvent) {
            val currentTime = System.currentTimeMillis()
            // Example: stamped at 10,000 and tapped at 13,500 gives 3,500.
            val engagementTime = currentTime - fragment.enterTimeMillis
            val bundle = bundleOf("engagement_time" to engagementTime)
            AnalyticsHolder.analytics?.logEvent("ob1_complete", bundle)
        }
        fragment.parentOnboarding.reset()
    }
}
