/*
 * Reports one ad request to AdPaidEventReporter.reportRequest when run. The activity, ad type and
 * unit id are fixed at construction, so the report can be posted and run later.
 */
package ads.admob;

import android.app.Activity;

import app.analytics3.AdPaidEventReporter;
import ads.model.AdTypes;

public final class ShowAdRunnable implements Runnable {
    public final Activity activity;
    /**
     * The ad type to report, passed to reportRequest as its third argument.
     */
    public final AdTypes.AdType callback;
    public final String adUnitId;

    public ShowAdRunnable(Activity activity, AdTypes.AdType callback, String adUnitId) {
        this.activity = activity;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        AdPaidEventReporter.reportRequest(this.activity, this.adUnitId, this.callback);
    }
}
