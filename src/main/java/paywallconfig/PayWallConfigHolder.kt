package paywallconfig

import com.elrino.billing.model.VslPayWallConfig

/**
 * The paywall config in use, set when the paywall loads it.
 */
object PayWallConfigHolder {
    @JvmField
    var current: VslPayWallConfig? = null
}
