/*
 * Holds the arguments for one PaywallBanner.BannerCard call and replays them with whatever
 * Composer it is invoked with, so the banner can be redrawn later from the captured modifier,
 * banner, style config and click handler.
 */
package app.billing.paywall

import app.log.Composer
import app.log.ComposeUtils
import androidx.compose.ui.Modifier
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig

class BannerLambda(
    val modifier: Modifier,
    val banner: VslBannerToolConfig,
    val config: VslStyleConfig,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        PaywallBanner.BannerCard(
            modifier,
            banner,
            config,
            onClick,
            composer,
            ComposeUtils.updateChangedFlags(this.changedFlags or 1),
        )
    }

}
