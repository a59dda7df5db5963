/*
 * Handles the next-button click: logs the time since the fragment's visibleStartTime as an
 * ob4_complete event, skipped when analytics is null, then resets the parent onboarding.
 */
package app.onboarding4

import app.update.AnalyticsHolder
import android.view.View
import androidx.core.os.bundleOf

class OnNextClickListener(
    val fragment: OnboardingFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val engagementTime = System.currentTimeMillis() - fragment.visibleStartTime
        AnalyticsHolder.analytics?.logEvent(
            "ob4_complete", bundleOf(
                "engagement_time" to engagementTime
            )
        )
        fragment.parentOnboarding.reset()
    }
}
