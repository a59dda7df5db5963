/*
 * Handles the second attempt in the interstitial fallback chain. A loaded ad is stored through
 * AdResultStorer. A null result starts a third request on another ad unit, and that request
 * reports straight to AdResultStorer, so the chain has no step after it.
 */
package ads;

import android.content.Context;

import app.billing.BillingManager;
import admodel.InterstitialAd2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdLoaderTwo implements Function1 {
    public final AdResultStorer resultStorer;
    public final Context context;

    public InterstitialAdLoaderTwo(AdResultStorer resultStorer, Context context) {
        this.resultStorer = resultStorer;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        InterstitialAd2 interstitialAd2 = (InterstitialAd2) obj;
        AdResultStorer adResultStorer = this.resultStorer;
        if (interstitialAd2 != null) {
            adResultStorer.invoke(interstitialAd2);
        } else {
            // This step uses the same precedence as the previous one but with the keys that lack
            // the high suffix. With both keys missing and no purchase it gives true. An active
            // purchase always makes it false.
            boolean showAd = InterstitialAdManager.getPreferences().prefs.getBoolean("show_all_a_interback", true)
                    && !BillingManager.getInstance().hasActivePurchase || InterstitialAdManager.getPreferences().prefs
                    .getBoolean("show_home_a_interback", true) && !BillingManager.getInstance().hasActivePurchase;
            InterstitialAdManager.loadInterstitial(this.context, "ca-app-pub-0000000000000000/0000000002", showAd, adResultStorer);
        }
        return Unit.INSTANCE;
    }
}
