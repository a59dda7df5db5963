/*
 * Tracks one rewarded ad's full-screen lifecycle for RewardedAdManager. On show it raises the
 * shared showing flags on ExpandUiConfigFactory and AppOpenManager and clears the manager's
 * rewardedAd. On dismiss it lowers those flags and asks the RewardRetryCallback to load the next
 * ad. Clicks go to AdPaidEventReporter and show failures go to the handler.
 */
package ads.admob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.RewardAdHelper.RewardRetryCallback;
import adrevenue.ExpandUiConfigFactory;
import app.analytics3.AdPaidEventReporter;
import app.logging.Logger;

public final class BaseFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final RewardRetryCallback dismissHandler;
    public final RewardedAdManager owner;
    /**
     * The unit id is saved at show time because onAdShowedFullScreenContent nulls
     * owner.rewardedAd, and later clicks would otherwise have no id.
     */
    private String shownAdUnitId;

    public BaseFullScreenCallback(RewardedAdManager owner, RewardRetryCallback dismissHandler, Activity activity) {
        this.owner = owner;
        this.dismissHandler = dismissHandler;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        RewardedAdManager manager = owner;
        // The click is recorded on the AppOpenManager singleton only when disableResumeOnClick is
        // set; otherwise that flag is left unchanged.
        if (manager.disableResumeOnClick) {
            AppOpenManager.getInstance().isAdClicked = true;
        }
        // During display rewardedAd is already null, so the saved id is used; it is still null if
        // a click arrives before any show.
        String adUnitId = manager.rewardedAd != null ? manager.rewardedAd.getAdUnitId() : shownAdUnitId;
        AdPaidEventReporter.logAdClick(activity, adUnitId);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        RewardRetryCallback handler = dismissHandler;
        // The load tracker runs before the reload, so it is notified even when the activity is
        // gone and no reload happens.
        handler.getAdLoadTracker().invoke();
        Logger.log("On next callback");
        Activity currentActivity = handler.getActivityRef().get();
        // The activity can be gone by the time the ad is dismissed; in that case no new ad is
        // requested.
        if (currentActivity != null) {
            handler.getHelper().loadRewardAd(currentActivity, handler.getAdUnit());
        }
        // Both showing flags are cleared on every dismiss, after the reload request.
        ExpandUiConfigFactory.getInstance().isAdShowing = false;
        AppOpenManager.getInstance().isFullScreenShowing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Only the numeric error code is passed to the handler; the showing flags are not touched
        // here.
        dismissHandler.onFailed(adError.getCode());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        ExpandUiConfigFactory.getInstance().isAdShowing = true;
        AppOpenManager.getInstance().isFullScreenShowing = true;
        if (owner.rewardedAd != null) {
            shownAdUnitId = owner.rewardedAd.getAdUnitId();
        }
        owner.rewardedAd = null;
    }
}
