/*
 * Handles the final onboarding click: it logs completion with the time spent, then either opens
 * the billing screen or moves on, and finishes the activity in both cases.
 */
package app.onboarding.actions

import app.update.AnalyticsHolder
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.billing.BillingManager
import billing.remoteconfig.PaywallConfigs
import billing.remoteconfig.PaywallPlacementConfig
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.pelletix.onboarding.ob5.VslTemplate4Onboarding5Activity

class OnboardingCompleteClickListener(val activity: VslTemplate4Onboarding5Activity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Milliseconds since the activity's startTime; the event is not logged when
        // firebaseAnalytics is null.
        val timeEngagement = System.currentTimeMillis() - activity.startTime
        val bundle = bundleOf(
            "engagement_time" to timeEngagement
        )
        AnalyticsHolder.firebaseAnalytics?.logEvent("ob5_complete", bundle)
        val paywallConfig = with(PaywallConfigs.instance) {
                PaywallPlacementConfig.instance.readStringValue() }
        // This is a substring match, so any placement value containing "after_onboarding" counts,
        // and users with an active purchase always go to the next screen.
        if (paywallConfig.contains("after_onboarding") &&
            !BillingManager.getInstance().hasActivePurchase
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    VslBillingActivity::class.java
                ).apply {
                    this.putExtra("source", "after_onboarding")
                }
            )
        } else {
            activity.openNextScreen()
        }
        // Runs after either branch, so this activity closes once the next screen is started.
        activity.finish()
    }
}
