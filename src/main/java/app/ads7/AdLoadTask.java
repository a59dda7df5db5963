/*
 * Runnable that, when run, builds a zone configuration for its stored zone id and passes it to the
 * listener's loaded callback on whichever thread runs the task.
 */
package app.ads7;

public final class AdLoadTask implements Runnable {
    public final AdViewBase listener;
    public final String zoneId;

    public AdLoadTask(AdViewBase listener, String zoneId) {
        this.listener = listener;
        this.zoneId = zoneId;
    }

    @Override
    public final void run() {
        String zoneId = this.zoneId;
        ZoneConfig config = AdRequests.create(zoneId);
        AdViewBase listener = this.listener;
        listener.onAdLoaded(config);
    }
}
