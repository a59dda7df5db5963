package paywallsystem

import com.elrino.billing.model.VslPayWallSystem

/**
 * The paywall design system in use, set when the paywall loads it.
 */
object PayWallSystemHolder {
    @JvmField
    var current: VslPayWallSystem? = null
}
