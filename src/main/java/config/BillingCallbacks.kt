package config

import billinglistener.BillingResultListener

/**
 * The listener the paywall reports its outcome to (close, purchase, skip), set by the screen that
 * opened it.
 */
object BillingCallbacks {
    var paywallCallback: BillingResultListener? = null
}
