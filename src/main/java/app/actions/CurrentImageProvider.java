package app.actions;

import android.content.SharedPreferences;

import app.flow.StateFlowFactory;

import kotlin.jvm.functions.Function0;

public final class CurrentImageProvider implements Function0
{
   @Override
   public final Object invoke()
   {
      SharedPreferences prefs = (SharedPreferences) ImagePathStore.sharedPrefLazy.getValue();
      String savedCurrent = prefs.getString("current_image", "");
      // getString is declared nullable; this keeps the state flow's initial value a non-null
      // string.
      if (savedCurrent == null)
      {
         savedCurrent = "";
      }
      return StateFlowFactory.create(savedCurrent);
   }
}
