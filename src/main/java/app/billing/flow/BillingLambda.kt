/*
 * Runs one of three billing-screen actions by kind: 0 reports a close and then finishes the
 * activity, 1 drains deferred item producers, and any other kind handles a dialog result.
 */
package app.billing.flow

import app.content.DeferredItems
import app.paywall.PaywallSettings
import config.BillingCallbacks
import com.elrino.beauty_full.common.clothes.ui.dialog.DialogResult
import com.elrino.billing.ui.VslBillingActivity

// Shared lambda body; [kind] selects which action runs.
class BillingLambda(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      0 -> {
        val activity = target as VslBillingActivity
        BillingCallbacks.paywallCallback?.onClose(activity.source)
        activity.finish()
      }

      1 -> {
        val inDialogState = target as DeferredItems
        // The producers are cleared after their lists are flattened, so a second call returns an
        // empty list.
        inDialogState.producers.flatMap { it() }.also { inDialogState.producers = emptyList() }
      }

      else -> (target as DialogResult).handleAction()
    }
}
