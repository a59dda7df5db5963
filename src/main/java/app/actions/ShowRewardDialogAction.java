/*
 * When invoked, reads an ad unit id and a preload key from the owning AllFeatureAdsController's
 * config, and two boolean flags from its preferences. It then passes all four values, together
 * with the stored Activity, to loadAndShowAd.
 */
package app.actions;

import android.app.Activity;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowRewardDialogAction implements Function0
{
   public final Activity activity;
   public final AllFeatureAdsController owner;

   public ShowRewardDialogAction(AllFeatureAdsController owner, Activity activity)
   {
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public final Object invoke()
   {
      AllFeatureAdsController adsController = this.owner;
      String adUnitHigh = adsController.getVslTorveTixAllFeatureAdsConfig().getAdUnitId();
      String adUnitReward = adsController.getVslTorveTixAllFeatureAdsConfig().getPreloadKey();
      SharedPreferences prefs = adsController.getPref().prefs;
      // Both flags default to true, so an unset preference passes true to loadAndShowAd.
      boolean showHigh = prefs.getBoolean("show_all_down_o_reward_high", true);
      boolean showReward = prefs.getBoolean("show_all_down_o_reward", true);

      adsController.loadAndShowAd(this.activity, adUnitHigh, adUnitReward, showHigh, showReward);

      return Unit.INSTANCE;
   }
}
