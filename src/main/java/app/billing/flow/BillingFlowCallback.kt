package app.billing.flow

import app.log.ComposeUtils
import app.log.Composer
import com.elrino.billing.ui.VslBillingActivity

class BillingFlowCallback(
    val activity: VslBillingActivity,
    val requestCode: Int
) : Function2<Composer?, Int, Unit> {
    // Re-runs the activity content with the stored flags marked as changed
    override fun invoke(composer: Composer?, flags: Int) {
        // The incoming flags are ignored; only requestCode with its lowest bit set is passed on.
        val content = requestCode or 0x1
        activity.onContentChanged(
            ComposeUtils.updateChangedFlags(content),
            composer
        )
    }
}
