/*
 * Binds the screen's callbacks, view model and modifier so that PaywallScreens.BenefitsSection can
 * later be called as a (composer, Int) function. Each call passes the stored flags with bit 0 set,
 * wrapped by O00OO0.ooO000_2.Ooo0000o, so flags 4 becomes 5 and flags 5 stays 5.
 */
package app.billing.paywall

import O00OO0.O0oOO0_2
import app.billing.flow.BillingDismissAction
import app.billing.flow.OpenLinkAction
import app.billing.flow.OpenUrlAction
import app.billing.flow.ProductViewModel
import app.billing.flow.PurchaseClickAction

class OnboardingScreenComposable(
    val flags: Int,
    val onContinue: PurchaseClickAction,
    val onContinueWithAd: BillingDismissAction,
    val onOpenTerms: OpenLinkAction,
    val onOpenPolicy: OpenUrlAction,
    val viewModel: ProductViewModel,
    val modifier: androidx.compose.ui.OoOOOo_2
) : ((O0oOO0_2, Int) -> Unit) {
    override fun invoke(composer: O0oOO0_2, changed: Int) {
        PaywallScreens.BenefitsSection(
            O00OO0.ooO000_2.Ooo0000o(
                flags or 0x1
            ), composer,
            onContinue,
            onContinueWithAd,
            onOpenTerms,
            onOpenPolicy,
            viewModel,
            modifier
        )
    }
}
