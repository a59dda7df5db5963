/*
 * Adapts a BillingDismissAction into a no-argument function that forwards every call to it.
 */
package app.billing.paywall

import app.billing.flow.BillingDismissAction

class ContinueWithAdAction(val onContinueWithAd: BillingDismissAction) : () -> Unit {
    override fun invoke() {
        onContinueWithAd.invoke()
    }
}
