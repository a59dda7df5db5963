/*
 * Handles the result of the first interstitial request. A non-null ad goes straight to
 * AdResultStorer. Otherwise a second request is made on another ad unit, and its result goes to
 * InterstitialAdLoaderTwo, which can fall back once more. Missing preference keys count as true.
 */
package ads;

import android.content.Context;

import app.billing.BillingManager;
import admodel.InterstitialAd2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdLoader implements Function1 {
    public final AdResultStorer resultStorer;
    public final Context context;

    public InterstitialAdLoader(AdResultStorer resultStorer, Context context) {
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
            // Nothing loaded: request the next ad unit, which reports to InterstitialAdLoaderTwo
            boolean showAd = InterstitialAdManager.getPreferences().prefs.getBoolean("show_home_a_interback_high1", true)
                    && !BillingManager.getInstance().hasActivePurchase || InterstitialAdManager.getPreferences().prefs
                    .getBoolean("show_all_a_interback_high1", true) && !BillingManager.getInstance().hasActivePurchase;
            // Because && binds tighter than ||, the flag reads as (home && !purchased) || (all &&
            // !purchased). So with no purchase, either flag on gives true. With an active purchase
            // it is false whatever the flags hold.
            Context context = this.context;
            InterstitialAdManager.loadInterstitial(context, "ca-app-pub-0000000000000000/0000000001", showAd, new InterstitialAdLoaderTwo(adResultStorer, context));
        }
        return Unit.INSTANCE;
    }
}
