package app.onboarding4

import analytics.AnalyticsHolder
import android.view.View
import ooo0OOOo0o.oO0O00_2

class OnNextClickListener(
    val fragment: OnboardingFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The timer is restarted by onPageHidden. The event is logged before the parent onboarding
        // is reset.
        val engagementTime = System.currentTimeMillis() - fragment.visibleStartTime
        AnalyticsHolder.analytics?.Ooo0000o(
            oO0O00_2.OoO0o(
                "engagement_time" to engagementTime
            ),
            "ob4_complete"
        )
        fragment.parentOnboarding.reset()
    }
}
