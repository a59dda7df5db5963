/*
 * Forwards each paid event of one app-open ad to AdPaidEventReporter, tagged APP_OPEN, using the
 * application context reached through the owning load callback's appOpenManager. The ad is
 * captured at construction, so the event is reported against that ad's unit id and response info.
 */
package ads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.analytics3.AdPaidEventReporter;
import ads.model.AdTypes;

public final class AppOpenPaidEventListener implements OnPaidEventListener {
    public final AppOpenHighFloorLoadCallback owner;
    public final AppOpenAd appOpenAd;

    public AppOpenPaidEventListener(AppOpenHighFloorLoadCallback owner, AppOpenAd appOpenAd) {
        this.owner = owner;
        this.appOpenAd = appOpenAd;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        // The unit id and response info are read from the ad when the event fires, not when the
        // listener is built.
        AdPaidEventReporter.logPaidEvent(
                owner.appOpenManager.application.getApplicationContext(),
                value,
                appOpenAd.getAdUnitId(),
                appOpenAd.getResponseInfo(),
                AdTypes.AdType.APP_OPEN
        );
    }
}
