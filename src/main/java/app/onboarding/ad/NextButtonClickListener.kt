/*
 * Handles taps on the onboarding Next button. When the button is not loading, it logs ob3_complete
 * with the milliseconds elapsed since the fragment's viewStartMillis. It then resets the parent
 * onboarding on every tap, loading or not.
 */
package app.onboarding.ad

import android.view.View
import androidx.core.os.bundleOf
import app.update.AnalyticsHolder
import com.elrino.firstopen.pelletix.VslOnboardingNextButton

class NextButtonClickListener(
    private val button: VslOnboardingNextButton,
    private val fragment: VslTemplate4Onboarding3BaseFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!button.isLoading) {
            // Track view duration
            val duration = System.currentTimeMillis() - fragment.viewStartMillis

            // Track completion
            val bundle = bundleOf("engagement_time" to duration)
            AnalyticsHolder.analytics?.logEvent("ob3_complete", bundle)
        }
        fragment.parentOnboarding.reset()
    }
}
