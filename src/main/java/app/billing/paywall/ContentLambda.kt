/*
 * Captures the label text, key, modifier and purchase action for PaywallScreens.ContinueButton and
 * re-runs that call with the given Composer on each invoke, passing the stored flags with their
 * lowest bit set.
 */
package app.billing.paywall

import app.log.Composer
import app.log.ComposeUtils
import androidx.compose.ui.Modifier
import app.billing.flow.PurchaseClickAction

class ContentLambda(
    val content: String,
    val key: Long,
    val modifier: Modifier,
    val onContinue: PurchaseClickAction,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        PaywallScreens.ContinueButton(
            content,
            key,
            modifier,
            onContinue,
            composer,
            ComposeUtils.updateChangedFlags(this.changedFlags or 1),
        )
    }

}
