package app.billing.flow

import app.paywall.PaywallSettings
import config.BillingCallbacks
import app.section.Section
import com.elrino.billing.ui.VslBillingActivity

class BillingDismissAction(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      // onSkip receives the source before the activity finishes. Any other kind wraps the
      // Section.Item in a one-element list.
      0 -> {
        val activity = target as VslBillingActivity
        BillingCallbacks.paywallCallback?.onSkip(activity.source)
        activity.finish()
      }

      else -> listOf(target as Section.Item)
    }
}
