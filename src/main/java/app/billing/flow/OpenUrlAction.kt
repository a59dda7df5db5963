/*
 * Kind 0 opens PaywallSettings.webUrl from the billing activity with an ACTION_VIEW intent and
 * shows a toast when no app can handle it; any other kind wraps a Section.Item in a one-element
 * list.
 */
package app.billing.flow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.paywall.PaywallSettings
import app.section.Section
import com.elrino.billing.ui.VslBillingActivity

class OpenUrlAction(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      0 -> {
        val activity = target as VslBillingActivity
        val url = PaywallSettings.webUrl
        try {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          // Only a missing handler app is caught here, and either path leaves Unit as the branch
          // result.
          Toast
            .makeText(
              activity,
              "Cannot find any application to open it !",
              Toast.LENGTH_SHORT,
            ).show()
        }
      }

      else -> listOf(target as Section.Item)
    }
}
