/*
 * Builds a request for the view's ad unit and passes it to the view's load hook.
 */
package app.ads7;

public final class AdViewRequestTask implements Runnable {
    public final AdViewBase adView;

    public AdViewRequestTask(AdViewBase adViewBase) {
        this.adView = adViewBase;
    }

    @Override
    public final void run() {
        AdViewBase adViewBase = this.adView;
        adViewBase.onAdLoaded(AdRequests.build(adViewBase.adUnitId));
        // Readiness is checked only after delivery, so the view receives the request either way.
        if (!AppRuntime.isReady()) {
            AdLogger.log(0, 0, "RequestNotFilled called for AdView due to a missing context. ", true);
        }
    }
}
