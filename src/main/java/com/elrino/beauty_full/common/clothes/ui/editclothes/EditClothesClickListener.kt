package com.elrino.beauty_full.common.clothes.ui.editclothes

import app.update.AnalyticsHolder
import android.view.View
import androidx.core.os.bundleOf
import com.elrino.rates.feedback.FeedbackActivity
import app.onboarding.ad.AdOnboardingFragment
import app.rate.dialog.RateSettings

/**
 * Click listener that runs the action selected by [kind] on the bound [target].
 */
class EditClothesClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 0 and 1 select their actions, and every other value falls to the feedback case, so
        // target must match kind or the cast throws.
        when (kind) {
            // The report button's own click handler mails the result to support.
            0 -> (target as VslEditClothesActivity).binding.imgReport.callOnClick()
            1 -> {
                val f = target as AdOnboardingFragment
                // Milliseconds since viewStartMillis, for example 1500 for a click 1.5 s after it
                // was set.
                val engagementTime = System.currentTimeMillis() - f.viewStartMillis
                val bundle = bundleOf("engagement_time" to engagementTime)
                AnalyticsHolder.analytics?.logEvent("ob3_complete", bundle)
                f.parentOnboarding.reset()
            }
            else -> {
                val activity = target as FeedbackActivity
                // The callback runs before the feedback screen closes.
                RateSettings.feedbackCallback.invoke()
                activity.closeFeedback()
            }
        }
    }
}
