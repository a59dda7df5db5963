/*
 * Reports every paid event of the captured app-open ad to AdPaidEventReporter.logPaidEvent with
 * type APP_OPEN, for ads loaded through an AppOpenLoadCallback owner.
 */
package ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.analytics3.AdPaidEventReporter;
import ads.model.AdTypes;

public final class AppOpenPaidEventTracker implements OnPaidEventListener {
    public final AppOpenLoadCallback owner;
    public final AppOpenAd appOpenAd;

    public AppOpenPaidEventTracker(AppOpenLoadCallback owner, AppOpenAd appOpenAd) {
        this.owner = owner;
        this.appOpenAd = appOpenAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The context is the application context from owner.appOpenManager.application rather than
        // an activity, so reporting does not need a live activity; a null link in that chain
        // throws a NullPointerException.
        AdPaidEventReporter.logPaidEvent(
                owner.appOpenManager.application.getApplicationContext(),
                adValue,
                appOpenAd.getAdUnitId(),
                appOpenAd.getResponseInfo(),
                AdTypes.AdType.APP_OPEN
        );
    }
}
