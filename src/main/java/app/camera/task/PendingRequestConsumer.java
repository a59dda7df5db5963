/*
 * Consumer that takes a new capture request listener, gives it to the analytics holder and records
 * it as the single pending request in the holder.
 */
package app.camera.task;

import pool.Checks;
import pool.Consumer;

public final class PendingRequestConsumer implements Consumer {
    public final AdResponse requestHolder;
    public final AnalyticsHolder analyticsHolder;

    public PendingRequestConsumer(AnalyticsHolder analyticsHolder, AdResponse adResponse) {
        this.analyticsHolder = analyticsHolder;
        this.requestHolder = adResponse;
    }

    @Override
    public final void accept(Object object) {
        AppOpenPaidListener appOpenPaidListener = (AppOpenPaidListener)object;
        this.analyticsHolder.setListener(appOpenPaidListener);
        // Only one request may be pending: the slot must be empty before it is filled.
        Checks.check("Pending request should be null", this.requestHolder.pending == null);
        this.requestHolder.pending = appOpenPaidListener;
    }
}
