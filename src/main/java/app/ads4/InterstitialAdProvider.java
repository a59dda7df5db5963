/*
 * Supplier that loads nothing itself. It returns the entry in the loader's loadedAds under the key
 * that AdLoader2.buildAdKey builds from two fixed ad unit IDs, cast to RewardAd.
 */
package app.ads4;

import ads.AdLoader2;
import ads.RewardAd;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdProvider implements Function0<RewardAd> {
    public final AdLoader2 holder;

    public InterstitialAdProvider(AdLoader2 holder) {
        this.holder = holder;
    }

    @Override
    public final RewardAd invoke() {
        return (RewardAd) this.holder.loadedAds.get(AdLoader2.buildAdKey("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002"));
    }
}
