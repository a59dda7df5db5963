/*
 * Re-calls BillingBackground with the captured image, color, modifier, close callback and
 * visibility, passing the saved change bits with the lowest bit set.
 */
package app.billing.paywall

import androidx.compose.ui.Modifier
import app.billing.flow.BillingLambda
import app.log.Composer
import app.log.ComposeUtils

class ImageBannerLambda(

    val imgBackground: String,

    val color: Long,

    val modifier: Modifier,

    val onClose: BillingLambda,

    val visible: Boolean,

    val changed: Int

) : Function2<Composer, Int, Unit> {

    /**
     * The incoming int is ignored in favor of the captured changed value.
     */
    override fun invoke(p0: Composer, p1: Int) {

        PaywallScreens.BillingBackground(

            imgBackground,

            color,

            modifier,

            onClose,

            visible,

            p0,

            ComposeUtils.updateChangedFlags(changed or 0b1)

        )

    }

}
