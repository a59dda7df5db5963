package app.ads.banner

import app.ads2.AdCallback

/** Notifies callback that ad was closed */
class AdClosedNotifier : (AdCallback) -> Unit {
    /**
     * Sent to every registered callback when the banner's overlay closes.
     */
    override fun invoke(callback: AdCallback) {
        callback.onAdClosed()
    }
}
