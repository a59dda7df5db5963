package ads

import android.content.Intent
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.ui.tools.VslToolsActivity

/**
 * Action run later: kind 0 reports whether the rewarded flow applies to the given helper,
 * any other kind opens the billing screen from the tools screen.
 */
class DeferredAction(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // The target must match kind: a RewardAdHelper for 0 and a VslToolsActivity otherwise, or
        // the cast throws.
        when (kind) {
            // True only when shouldShow421PreOReward is set and isFreeGenAvailable is false.
            0 -> { target as RewardAdHelper; return target.pref.shouldShow421PreOReward() && !target.isFreeGenAvailable() }
            else -> { target as VslToolsActivity; target.startActivity(Intent(target, VslBillingActivity::class.java).putExtra("source", "home")); return Unit }
        }
    }
}
