/*
 * Defers one of two actions behind a Runnable, chosen by the kind code fixed at construction, with
 * the two Object slots cast at run time to the types that action needs. Kind 0 starts a rewarded
 * ad load; every other kind records a session event.
 */
package app.ads2;

import android.app.Activity;

import ads.RewardAd;
import adloaders.AdLoaderLauncher;
import ads.model.AdTypes.AdType;
import session.SessionEvent;
import session.SessionEventPayload;

public final class AdActionRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdActionRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (kind) {
            case 0:
                AdType adType = AdType.REWARDED;
                // Needs first to be an Activity and second a RewardAd whose rewardedAd is set;
                // that ad's unit id is reused for the new load.
                String adUnitId = ((RewardAd) secondArg).rewardedAd.getAdUnitId();
                AdLoaderLauncher.load((Activity) firstArg, adUnitId, adType);
                return;
            default:
                ((SessionEvent) firstArg).record((SessionEventPayload) secondArg);
                return;
        }
    }
}
