/*
 * Bundles the product view model with the close, purchase, continue-with-ad, terms and policy
 * callbacks so that PaywallScreens.BillingScreen can be re-run with a fresh Composer. Each invoke
 * forwards every captured value in the order BillingScreen takes them. The stored changed flags go
 * through ComposeUtils.updateChangedFlags with bit 0 forced on.
 */
package app.billing.paywall

import app.billing.flow.BillingDismissAction
import app.billing.flow.BillingLambda
import app.billing.flow.OpenLinkAction
import app.billing.flow.OpenUrlAction
import app.billing.flow.ProductViewModel
import app.billing.flow.PurchaseClickAction
import app.log.Composer
import app.log.ComposeUtils

class PaywallContentLambda(
    val viewModel: ProductViewModel,
    val onClose: BillingLambda,
    val onContinue: PurchaseClickAction,
    val onContinueWithAd: BillingDismissAction,
    val onOpenTerms: OpenLinkAction,
    val onOpenPolicy: OpenUrlAction,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        PaywallScreens.BillingScreen(
            viewModel,
            onClose,
            onContinue,
            onContinueWithAd,
            onOpenTerms,
            onOpenPolicy,
            composer,
            ComposeUtils.updateChangedFlags(this.changedFlags or 1),
        )
    }

}
