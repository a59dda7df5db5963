package app.dialog

import android.content.Intent
import android.view.View
import app.billing.BillingManager
import app.config.RemoteConfigHolder
import app.pelletix.SplashDebugLogger
import billing.remoteconfig.PaywallConfigs
import billing.remoteconfig.PaywallPlacementConfig
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.firstopen.pelletix.splash.VslNativeSplashFullScrActivity

/**
 * Click listener for the native splash screen.
 *
 * Actions:
 * - If the paywall placement contains "after_inter_old", the remote config enables it and
 *   there is no active purchase -> opens [VslBillingActivity].
 * - Otherwise -> launches the next screen.
 *
 * The activity is finished in both cases.
 */
class NativeSplashClickListener(
    private val activity: VslNativeSplashFullScrActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Placement matching is a substring test, so any value containing "after_inter_old"
        // qualifies.
        val placement = with(PaywallConfigs.instance) { PaywallPlacementConfig.instance.readStringValue() }
        // The remote config and the purchase state are checked only after the placement matches.
        if (placement.contains("after_inter_old") && 
            RemoteConfigHolder.getInstance().isAfterInterOldEnabled() &&
            !BillingManager.getInstance().hasActivePurchase
        ) {
            val intent = Intent(activity, VslBillingActivity::class.java)
            // The "source" extra tells the billing screen which placement opened it.
            intent.putExtra("source", "after_inter_old")
            activity.startActivity(intent)
        } else {
            SplashDebugLogger.instance.launchNext(activity, activity.intent.extras)
        }
        // Finishing in both branches removes the splash from the back stack.
        activity.finish()
    }
}
