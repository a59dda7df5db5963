/*
 * Runnable that builds a zone configuration for the source's zone id and reports it as an ad error
 * to the app-open callbacks.
 */
package app.ads7;

import app.ads.appopen.AppOpenCallbacks;

public final class ResultDispatchTask implements Runnable {
    public final AdSource source;
    public final AppOpenCallbacks dispatcher;

    public ResultDispatchTask(AppOpenCallbacks dispatcher, AdSource source) {
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        String zoneId = this.source.zoneId;
        ZoneConfig config = AdRequests.create(zoneId);
        this.dispatcher.onAdError(config);
    }
}
