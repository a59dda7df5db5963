/*
 * Handles taps on the onboarding next button. Unless the button is in its first state, it logs
 * ob2_complete with the time elapsed since the fragment's startTimeMillis. It then always calls
 * reset on the parent onboarding.
 */
package app.onboarding.fragment

import android.view.View
import androidx.core.os.bundleOf
import app.update.AnalyticsHolder
import com.elrino.firstopen.pelletix.VslOnboardingNextButton

class NextButtonClickListener(
    private val button: VslOnboardingNextButton,
    private val fragment: OnboardingBaseFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!button.isFirstState) {
            AnalyticsHolder.analytics?.logEvent(
                "ob2_complete", bundleOf(
                    "engagement_time" to System.currentTimeMillis() - fragment.startTimeMillis
                )
            )
        }
        fragment.parentOnboarding.reset()
    }
}
