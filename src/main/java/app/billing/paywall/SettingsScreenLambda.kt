/*
 * Re-calls SettingsTopBar with the captured modifier, style config, the settings, back and premium
 * callbacks and the enabled flag, passing the saved change bits with the lowest bit set.
 */
package app.billing.paywall

import androidx.compose.ui.Modifier
import app.log.Composer
import app.log.ComposeUtils
import billingactions.PremiumClickAction
import com.elrino.beauty_full.common.fitting.base.BaseDialogActionFunction
import com.elrino.billing.model.VslStyleConfig
import settings.SettingClickAction

class SettingsScreenLambda(

    val modifier: Modifier,

    val config: VslStyleConfig,

    val onClickSettingClick: SettingClickAction,

    val onBackClick: BaseDialogActionFunction,

    val onPremiumClick: PremiumClickAction,

    val enabled: Boolean,

    val changed: Int

) : Function2<Composer, Int, Unit> {

    /**
     * The incoming int is not used; only the captured changed value feeds the flags.
     */
    override fun invoke(p0: Composer, p1: Int) {

        BannerScreenKt.SettingsTopBar(

            modifier,

            config,

            onClickSettingClick,

            onBackClick,

            onPremiumClick,

            enabled,

            p0,

            ComposeUtils.updateChangedFlags(

                changed or 0b1

            )

        )

    }

}
