/*
 * Stores a loaded interstitial in InterstitialAdManager's static field and clears
 * isLoadingInterstitial. A null argument is stored as is, and the flag is still cleared.
 */
package ads;

import admodel.InterstitialAd2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdResultStorer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        InterstitialAd2 interstitialAd2 = (InterstitialAd2) obj;
        InterstitialAdManager.interstitialAd = interstitialAd2;
        InterstitialAdManager.isLoadingInterstitial = false;
        return Unit.INSTANCE;
    }
}
