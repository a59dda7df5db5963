/*
 * Shows a loaded interstitial ad when run, but only if the host lifecycle is resumed. Otherwise it
 * closes the manager's loading dialog and reports a show failure through the callback. The context
 * serves both as the lifecycle source and as the Activity the ad is shown on.
 */
package ads.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;
import ads.model.AdTypes;

public final class ShowInterstitialTask implements Runnable {
   public final RewardedAdManager manager;
   public final Context context;
   public final AdTypes.AdLoadCallback callback;
   public final InterstitialAd interstitialAd;

   public ShowInterstitialTask(RewardedAdManager manager, Context context, InterstitialAd interstitialAd, AdTypes.AdLoadCallback callback) {
      this.manager = manager;
      this.context = context;
      this.callback = callback;
      this.interstitialAd = interstitialAd;
   }

   public final void run() {
      Lifecycle lifecycle;
      RewardedAdManager rewardedAdManager = this.manager;
      rewardedAdManager.getClass();
      Context context = this.context;
      // Fall back to the process-wide lifecycle when the context has no lifecycle of its own
      if (context instanceof AppCompatActivity) {
         lifecycle = ((AppCompatActivity) context).getLifecycle();
      } else {
         lifecycle = ProcessLifecycleOwner.get().getLifecycle();
      }

      // Only RESUMED counts as foreground, so a STARTED or PAUSED lifecycle takes the failure
      // branch.
      boolean isResume = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
      AdTypes.AdLoadCallback callback = this.callback;
      if (isResume) {
         // When the manager is initialized, the callback's next action runs before the ad appears
         // and EnhanceUiConfigFactory is posted 1.5 seconds later on a Handler bound to the
         // current thread's looper. The ad is shown either way.
         if (rewardedAdManager.initialized) {
            callback.onNextAction();
            new Handler().postDelayed(new EnhanceUiConfigFactory(rewardedAdManager, context), 1500L);
         }

         // The cast requires the context to be an Activity.
         interstitialAd.show((Activity) context);
      } else {
         Dialog dialog = rewardedAdManager.adListener;
         // Dismissing is skipped once the activity is destroyed, and any exception from dismiss is
         // only printed, so the failure callback still runs.
         if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
            try {
               rewardedAdManager.adListener.dismiss();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         StringBuilder sb = new StringBuilder("showInterstitialAd:  ");
         sb.append(" show fail in background after show loading ad");
         Log.e("ElrinoAdmob", sb.toString());
         // The failure carries error code 0 and the domain ElrinoAd.
         callback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "ElrinoAd"));
      }

   }
}
