package app.onboarding.fragment

import android.view.View
import app.analytics.AnalyticsBundles
import app.analytics.AnalyticsHolder
import com.elrino.firstopen.pelletix.VslOnboardingNextButton

class NextButtonClickListener(
    private val button: VslOnboardingNextButton,
    private val fragment: OnboardingBaseFragment
) : View.OnClickListener {
    /**
     * Every click advances the onboarding. ob2_complete with elapsed time is logged only when the
     * button is out of its first state.
     */
    override fun onClick(v: View?) {
        if (!button.isFirstState) {
            AnalyticsHolder.getAnalytics()?.Ooo0000o(
                AnalyticsBundles.createBundle(
                    "engagement_time" to System.currentTimeMillis() - fragment.startTimeMillis
                ), "ob2_complete"
            )
        }
        fragment.parentOnboarding.onNextClicked()
    }
}
