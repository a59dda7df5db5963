/*
 * Process-wide singleton that loads and shows rewarded and interstitial ads, wrapping the caller's
 * AdCallback in an adapter (AdConfig, AdLogger, RewardShowCallback, InterstitialCallback) before
 * handing it to RewardedAdManager or the ad SDK. Load methods create a holder (RewardAd,
 * InterstitialAd2) that the matching forceShow method later consumes. Interstitial requests and
 * shows are skipped when a purchase is active or a per-unit count in setting_admod.pref has
 * reached 100, and those counts are cleared a day after KEY_FIRST_TIME. interstitialHolder must be
 * set before the load and show paths run, since they dereference it.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.Adjust;
import com.elrino.facemagic.App;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.admob.InterstitialLoadCallback;
import admob.InterstitialShowCallback;
import admob.RewardEarnedAdapter;
import ads.admob.RewardedAdCallback;
import ads.admob.RewardedAdManager;
import ads.admob.ShowInterstitialTask;
import admodel.InterstitialAd2;
import ads.RewardAd;
import ads.model.AdTypes.AdLoadCallback;
import ads.model.AdTypes.AdType;
import app.analytics3.AdPaidEventReporter;
import app.billing.BillingManager;
import cache.InterstitialCache;
import ads.RewardAdHelper.RewardConfig;
import dialog.AppProgressDialog;
import app.tracking.TrackingLabel;

public final class AdManager {
    /**
     * Volatile so other threads see the instance once it is published; creation itself is
     * serialised by the synchronized getter.
     */
    public static volatile AdManager instance;
    public final StringBuilder log = new StringBuilder("");
    public Boolean adsEnabled = false;
    public final TrackingLabel adConfig = new TrackingLabel(TrackingLabel.DEFAULT_TIERS);
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    public App app;
    public InterstitialCache interstitialHolder;
    public RewardConfig rewardConfig;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Whether the tester mode (ad toasts and tester logs) is on. */
    public final boolean isAdsEnabled() {
        // Boolean.TRUE.equals reads a null adsEnabled as false instead of failing on unboxing.
        return Boolean.TRUE.equals(adsEnabled);
    }

    public final void setAdsEnabled(boolean enabled) {
        adsEnabled = enabled;
    }

    /** The ad helper's settings (null until the app sets them). */
    public final InterstitialCache getConfig() {
        return interstitialHolder;
    }

    /** Turns the tester mode off and clears the log, at a new start of the app. */
    public final void reset() {
        adsEnabled = false;
        // Truncates the existing builder in place, so references already held to log stay valid.
        log.setLength(0);
    }

    /**
     * The returned RewardAd is the same object handed to AdConfig together with adCallback, so
     * whatever the load callback stores there is visible to the caller; it may still be empty on
     * return.
     */
    public final RewardAd loadRewardAd(Activity activity, String adUnitId, AdCallback adCallback) {
        RewardAd rewardAd = new RewardAd();
        // Throws NullPointerException before any load starts if interstitialHolder has not been
        // set.
        interstitialHolder.getClass();
        RewardedAdManager.getInstance().loadRewardedAdWithCallback(activity, adUnitId, new AdConfig(rewardAd, adCallback));
        return rewardAd;
    }

    /**
     * Checks run in order: a holder that is not ready ends at onNextAction; an active purchase
     * grants the reward through onRewardEarned(null) without showing anything; otherwise the AdMob
     * ad is shown with RewardedAdCallback for screen events and RewardEarnedAdapter for the
     * reward.
     */
    public final void forceShowRewardAd(AdCallback adCallback, Activity activity, RewardAd rewardAd) {
        if (!rewardAd.isReady()) {
            Log.e("AdKit", "forceShowRewardAd fail: reward ad not ready");
            adCallback.onNextAction();
            return;
        }
        RewardedAd rewardedAd = rewardAd.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.getAdUnitId();
        } else {
            MaxRewardedAd maxRewardedAd = rewardAd.maxRewardedAd;
            if (maxRewardedAd != null) {
                maxRewardedAd.getAdUnitId();
            }
        }
        interstitialHolder.getClass();
        RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
        RewardedAd rewardedAd2 = rewardAd.rewardedAd;
        RewardShowCallback rewardShowCallback = new RewardShowCallback(adCallback, activity, rewardAd);
        rewardedAdManager.getClass();
        if (BillingManager.getInstance().hasActivePurchase) {
            rewardShowCallback.onRewardEarned(null);
            return;
        }
        // With no AdMob ad in the holder, a new load for lastAdUnitId is started and the caller
        // gets onRewardFailed(0), which also releases the holder.
        if (rewardedAd2 == null) {
            rewardedAdManager.loadRewardedAd(activity, rewardedAdManager.lastAdUnitId);
            rewardShowCallback.onRewardFailed(0);
            return;
        }
        rewardedAd2.setFullScreenContentCallback(new RewardedAdCallback(rewardedAdManager, rewardShowCallback, activity, rewardedAd2));
        rewardedAd2.show(activity, new RewardEarnedAdapter(rewardShowCallback));
    }

    /**
     * The fresh InterstitialAd2 is not returned; the caller reaches the result only through the
     * AdLogger that wraps adCallback.
     */
    public final void loadInterstitialAd(Context context, String adUnitId, AdCallback adCallback) {
        InterstitialAd2 interstitialAd2 = new InterstitialAd2();
        interstitialHolder.getClass();
        RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
        AdLoadCallback adLogger = new AdLogger(interstitialAd2, adCallback);
        rewardedAdManager.getClass();
        // A unit id listed in admob_test_ad_unit_ids only raises a warning; the load still goes
        // ahead.
        if (Arrays.asList(context.getResources().getStringArray(R.array.admob_test_ad_unit_ids)).contains(adUnitId)) {
            RewardedAdManager.showTestAdWarning(context, 3, adUnitId);
        }
        // Unseen units read as count 0. Example: a count of 99 sends the request, 100 or more
        // skips it, and so does any active purchase, with onAdFailedToLoad(null) reported instead.
        if (!BillingManager.getInstance().hasActivePurchase
                && context.getSharedPreferences("setting_admod.pref", 0).getInt(adUnitId, 0) < 100) {
            AdPaidEventReporter.reportRequest(context, adUnitId, AdType.INTERSTITIAL);
            InterstitialAd.load(context, adUnitId, rewardedAdManager.buildAdRequest(null, adUnitId), new InterstitialLoadCallback(context, adUnitId, adLogger));
            return;
        }
        adLogger.onAdFailedToLoad(null);
    }

    /**
     * Forwards only activity pause and resume to Adjust; the other lifecycle events do nothing.
     */
    public static final class AdActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }
    }

    /**
     * Every early exit calls onNextAction, so the caller's flow continues whether or not an ad
     * appears.
     */
    public final void forceShowInterstitial(AdCallback adCallback, Context context, InterstitialAd2 interstitialAd2) {
        // A missing timestamp reads as 0, so elapsed becomes the full current epoch time.
        long elapsed = System.currentTimeMillis()
                - context.getSharedPreferences("elrino_ad_pref", 0).getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L);
        getInstance().interstitialHolder.getClass();
        // the minimum interval between interstitial impressions is zero seconds
        if (elapsed < 0 * 1000L) {
            Log.i("AdKit", "forceShowInterstitial: ignore by interval impression interstitial time");
            adCallback.onNextAction();
            return;
        }
        if (interstitialAd2 == null || interstitialAd2.interstitialAd == null) {
            Log.e("AdKit", "forceShowInterstitial: ApInterstitialAd is not ready");
            adCallback.onNextAction();
            return;
        }
        InterstitialCache interstitialCache = this.interstitialHolder;
        InterstitialAd interstitialAd = interstitialAd2.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.getAdUnitId();
        }
        interstitialCache.getClass();
        AdLoadCallback adCallback2 = new InterstitialCallback(adCallback, context, interstitialAd2);
        RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
        // Example: adState 3 becomes 4 at the pre-increment further down, which passes the >= 3
        // test; that branch then sets it back to 0.
        rewardedAdManager.adState = 3;
        // The first run stamps KEY_FIRST_TIME and sets IS_FIRST_OPEN; later runs measure the daily
        // window from that stamp, and a missing stamp defaults to now, so no reset happens.
        if (!context.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false)) {
            context.getSharedPreferences("setting_admod.pref", 0).edit()
                    .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
            context.getSharedPreferences("setting.pref", 0).edit().putBoolean("IS_FIRST_OPEN", true).apply();
        } else {
            long firstTime = context.getSharedPreferences("setting_admod.pref", 0)
                    .getLong("KEY_FIRST_TIME", System.currentTimeMillis());
            // reset the per-unit counters once a day
            if (System.currentTimeMillis() - firstTime >= 86400000L) {
                context.getSharedPreferences("setting_admod.pref", 0).edit().clear().apply();
                context.getSharedPreferences("setting_admod.pref", 0).edit()
                        .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
            }
        }
        // Purchasers see no ad but still get onNextAction through the wrapper.
        if (BillingManager.getInstance().hasActivePurchase) {
            adCallback2.onNextAction();
            return;
        }
        if (interstitialAd == null) {
            adCallback2.onNextAction();
            return;
        }
        // InterstitialShowCallback receives adCallback2, so full-screen events from this ad reach
        // the caller through InterstitialCallback.
        interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(rewardedAdManager, context, interstitialAd, adCallback2));
        String adUnitId = interstitialAd.getAdUnitId();
        if (context.getSharedPreferences("setting_admod.pref", 0).getInt(adUnitId, 0) < 100) {
            if (++rewardedAdManager.adState >= 3) {
                // The show is attempted only while the process lifecycle is at least RESUMED.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    try {
                        // A progress dialog still open from an earlier show is dismissed first, so
                        // adListener tracks just one.
                        Dialog dialog = rewardedAdManager.adListener;
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                rewardedAdManager.adListener.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The non-cancelable dialog stays on screen for the 800 ms before
                        // ShowInterstitialTask runs.
                        rewardedAdManager.adListener = new AppProgressDialog(context, R.style.Theme_AdProgressDialog);
                        rewardedAdManager.adListener.setCancelable(false);
                        try {
                            // onInterstitialShow fires before the dialog appears; if either call
                            // throws, the caller gets onNextAction and the delayed show is never
                            // posted.
                            adCallback2.onInterstitialShow();
                            rewardedAdManager.adListener.show();
                        } catch (Exception e) {
                            adCallback2.onNextAction();
                            return;
                        }
                    } catch (Exception e) {
                        // Failures outside that inner block, such as building the dialog, clear
                        // adListener but still let the delayed show be posted.
                        rewardedAdManager.adListener = null;
                        e.printStackTrace();
                    }
                    // new Handler() binds to the calling thread's Looper, so this method must run
                    // on a thread that has one, such as the main thread.
                    new Handler().postDelayed(new ShowInterstitialTask(rewardedAdManager, context, interstitialAd, adCallback2), 800L);
                }
                rewardedAdManager.adState = 0;
                return;
            }
            // Reached only when the incremented adState is below 3: any dialog is dismissed and
            // the flow moves on without a show.
            Dialog dialog = rewardedAdManager.adListener;
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            adCallback2.onNextAction();
            return;
        }
        // A count of 100 or more for this unit means no show, only onNextAction.
        adCallback2.onNextAction();
    }
}
