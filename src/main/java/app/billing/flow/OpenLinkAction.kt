/*
 * Opens PaywallSettings.linkUrl from the billing activity with an ACTION_VIEW intent, and shows a
 * short toast instead when no app can take the intent.
 */
package app.billing.flow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.paywall.PaywallSettings
import com.elrino.billing.ui.VslBillingActivity

class OpenLinkAction(
  private val activity: VslBillingActivity,
) : () -> Any? {
  override fun invoke(): Any? {
    val url = PaywallSettings.linkUrl
    try {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      Toast
        .makeText(
          activity,
          "Cannot find any application to open it !",
          Toast.LENGTH_SHORT,
        ).show()
    }
    // Returning Unit lets the action fit the () -> Any? type.
    return Unit
  }
}
