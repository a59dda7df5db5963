package app.onboarding.ad

import android.view.View
import app.analytics.AnalyticsBundles
import app.utils.AnalyticsHolder
import com.elrino.firstopen.pelletix.VslOnboardingNextButton

class NextButtonClickListener(
    private val button: VslOnboardingNextButton,
    private val fragment: VslTemplate4Onboarding3BaseFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A tap while loading skips the completion event but still advances the page.
        if (!button.isLoading) {
            // Track view duration
            val duration = System.currentTimeMillis() - fragment.viewStartMillis

            // Track completion
            val bundle = AnalyticsBundles.bundleOf("engagement_time" to duration)
            AnalyticsHolder.analytics?.Ooo0000o(bundle, "ob3_complete")
        }
        fragment.parentOnboarding.nextPage()
    }
}
