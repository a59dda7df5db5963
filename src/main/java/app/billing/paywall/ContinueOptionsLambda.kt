/*
 * Re-calls PaywallContent with the captured continue, ad, terms and policy callbacks, the view
 * model and the modifier whenever the composer restarts this scope, passing the saved change bits
 * with the lowest bit set.
 */
package app.billing.paywall

import androidx.compose.ui.Modifier
import app.billing.flow.ContinueAction
import app.billing.flow.ContinueWithAdAction
import app.billing.flow.OpenPolicyAction
import app.billing.flow.OpenTermsAction
import app.billing.flow.ProductViewModel
import app.log.Composer
import app.log.ComposeUtils

class ContinueOptionsLambda(

    val changed: Int,

    val onContinue: ContinueAction,

    val onContinueWithAd: ContinueWithAdAction,

    val onOpenTerms: OpenTermsAction,

    val onOpenPolicy: OpenPolicyAction,

    val viewModel: ProductViewModel,

    val modifier: Modifier

) : Function2<Composer, Int, Unit> {

    /**
     * The incoming int is ignored, and the flags come only from the captured changed value.
     */
    override fun invoke(p0: Composer, p1: Int) {

        PaywallScreens.PaywallContent(

            ComposeUtils.updateChangedFlags(

                changed or 0b1

            ),

            p0,

            onContinue,

            onContinueWithAd,

            onOpenTerms,

            onOpenPolicy,

            viewModel,

            modifier

        )

    }

}
