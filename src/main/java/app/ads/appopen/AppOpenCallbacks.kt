/*
 * Callback contract for app-open ad events, with one hook per load, error, show, dismiss,
 * impression and click, plus two static helpers.
 */
package app.ads.appopen

import app.ads7.AdController
import app.ads7.ZoneConfig
import app.log.Composer
import record.Record

abstract class AppOpenCallbacks() {

    /**
     * The Int argument is ignored.
     */
    constructor(ignored: Int) : this()

    abstract fun onAdLoaded(adController: AdController)

    abstract fun onAdError(error: ZoneConfig)

    abstract fun onAdDismissed(adController: AdController)

    abstract fun onAdImpression(adController: AdController)

    abstract fun onAdClicked(adController: AdController)

    /**
     * Shown and hidden default to no-ops; every other hook must be overridden.
     */
    open fun onAdShown(adController: AdController) {}
    open fun onAdHidden(adController: AdController) {}

    abstract fun onAdFailedToShow(adController: AdController)

    companion object {
        @JvmStatic
        fun createOmSession(configuration: n1.Ooo0000o_2, sessionContext: n1.OoO0o_2): n1.oOoOOoo_2 {
            // Throws IllegalStateException until this flag is true, so sessions can only be
            // created after activation.
            if (!l1.Ooo0000o_2.Ooo0000o.Ooo0000o) {
                throw IllegalStateException("Method called before OM SDK activation")
            }
            return n1.oOoOOoo_2(configuration, sessionContext)
        }


        @JvmStatic
        fun adTracking(key: Int, composer: Composer, index: Int, entry: Record.Section.Entry) {
            composer.start(key)
            composer.put(index, entry)
        }
    }
}
