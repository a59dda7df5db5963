package app.billing.flow

import app.paywall.PaywallSettings
import app.section.Section
import com.elrino.billing.ui.VslBillingActivity

class BillingDismissAction(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      // onDismiss receives the source before the activity finishes. Any other kind wraps the
      // Section.Item in a one-element list.
      0 -> {
        val activity = target as VslBillingActivity
        PaywallSettings.listener?.onDismiss(activity.source)
        activity.finish()
      }

      else -> listOf(target as Section.Item)
    }
}
