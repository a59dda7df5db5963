/*
 * Re-calls LegalLinks with the captured view model, modifier and terms and policy callbacks,
 * passing the saved change bits with the lowest bit set.
 */
package app.billing.paywall

import androidx.compose.ui.Modifier
import app.billing.flow.OpenPolicyAction
import app.billing.flow.OpenTermsAction
import app.billing.flow.ProductViewModel
import app.log.Composer
import app.log.ComposeUtils

class TermsPolicyLambda(

    val viewModel: ProductViewModel,

    val modifier: Modifier,

    val onOpenTerms: OpenTermsAction,

    val onOpenPolicy: OpenPolicyAction,

    val changed: Int

) : Function2<Composer, Int, Unit> {

    /**
     * The incoming int is ignored in favor of the captured changed value.
     */
    override fun invoke(p0: Composer, p1: Int) {

        PaywallScreens.LegalLinks(

            viewModel,

            modifier,

            onOpenTerms,

            onOpenPolicy,

            p0,

            ComposeUtils.updateChangedFlags(

                changed or 0b1

            )

        )

    }

}
