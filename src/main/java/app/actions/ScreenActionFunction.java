/*
 * Chooses its behaviour by the actionId fixed at construction. Id 0 logs a "back_click" event with
 * the saved feature name, the SDK version and screen "option", then returns Unit; any other id
 * returns a new StylesFittingsAdapter.
 */
package app.actions;

import app.analytics.EventLogger;
import app.analytics.StyleAnalytics;

import com.elrino.beauty_full.common.fitting.ui.edit.adapter.StylesFittingsAdapter;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ScreenActionFunction implements Function0
{
   public final int actionId;

   public ScreenActionFunction(int id)
   {
      this.actionId = id;
   }

   @Override
   public final Object invoke()
   {
      switch (this.actionId)
      {
         case 0:
            EventLogger.Companion.logEvent("back_click", MapsKt.hashMapOf(TuplesKt.to("feature_name", StyleAnalytics.INSTANCE.getSavedFeatureName()), TuplesKt.to("sdk_version", StyleAnalytics.INSTANCE.getSdkVersion()), TuplesKt.to("screen", "option")));
            return Unit.INSTANCE;
         // Every id other than 0, negative ones included, ends up here.
         default:
            return new StylesFittingsAdapter();
      }
   }
}
