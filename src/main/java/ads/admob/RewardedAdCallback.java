/*
 * Forwards one shown rewarded ad's full-screen events to a RewardShowCallback. Clicks,
 * impressions, failures and dismissal each reach the listener or its inner callback. Show and
 * dismiss raise and lower the shared showing flags on ExpandUiConfigFactory and AppOpenManager.
 * The ad is captured at construction, so click reporting always has its unit id.
 */
package ads.admob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads2.RewardShowCallback;
import app.ads2.AdActionRunner;
import app.analytics3.AdPaidEventReporter;
import adrevenue.ExpandUiConfigFactory;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final RewardedAd rewardedAd;
    public final RewardedAdManager owner;
    public final RewardShowCallback listener;

    public RewardedAdCallback(RewardedAdManager owner, RewardShowCallback listener, Activity activity, RewardedAd rewardedAd) {
        this.owner = owner;
        this.listener = listener;
        this.activity = activity;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (owner.disableResumeOnClick) {
            AppOpenManager.getInstance().isAdClicked = true;
        }
        // The listener's callback hears about the click before it is logged with the captured ad's
        // unit id.
        listener.callback.onAdClicked();
        AdPaidEventReporter.logAdClick(activity, rewardedAd.getAdUnitId());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        RewardShowCallback callback = listener;
        // adListener is optional on the manager; when it is null, only the listener's next action
        // runs.
        if (owner.adListener != null) {
            owner.adListener.dismiss();
        }
        // onNextAction runs before the showing flags are cleared.
        callback.callback.onNextAction();
        ExpandUiConfigFactory.getInstance().isAdShowing = false;
        AppOpenManager.getInstance().isFullScreenShowing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Only the numeric error code reaches the listener; the showing flags are not changed
        // here.
        listener.onRewardFailed(adError.getCode());
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        RewardShowCallback callback = listener;
        callback.callback.onAdImpression();
        Activity callbackActivity = callback.activity;
        // runOnUiThread runs the AdActionRunner at once when already on the main thread and
        // otherwise queues it there. The runner is built from the listener's activity and
        // rewardHolder, with 0 as its first argument.
        callbackActivity.runOnUiThread(new AdActionRunner(0, callbackActivity, callback.rewardHolder));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        ExpandUiConfigFactory.getInstance().isAdShowing = true;
        // These flags are set only once the content is shown; onAdDismissedFullScreenContent
        // resets both to false.
        AppOpenManager.getInstance().isFullScreenShowing = true;
    }
}
