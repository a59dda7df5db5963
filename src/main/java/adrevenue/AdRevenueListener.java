/*
 * AppLovin MAX revenue listener that passes each paid-ad callback to
 * AdPaidEventReporter.logAdPaid, always tagged as an app-open ad with a null first argument.
 */
package adrevenue;

import ads.model.AdTypes.AdType;
import app.analytics3.AdPaidEventReporter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdRevenueListener implements MaxAdRevenueListener {
    public final ExpandUiConfigFactory configFactory;

    public AdRevenueListener(ExpandUiConfigFactory expandUiConfigFactory) {
        this.configFactory = expandUiConfigFactory;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // Dereferencing the factory makes a null factory fail with NullPointerException before
        // anything is reported.
        this.configFactory.getClass();
        AdPaidEventReporter.logAdPaid(null, maxAd, AdType.APP_OPEN);
    }
}
