/*
 * Builds a new MutableStateFlow seeded with the "original_image" string from ImagePathStore's
 * lazily created SharedPreferences, falling back to an empty string when the stored value is
 * missing or null.
 */
package app.actions;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function0;

public final class OriginalImageProvider implements Function0
{
   @Override
   public final Object invoke()
   {
      SharedPreferences prefs = (SharedPreferences) ImagePathStore.INSTANCE.getSharedPrefLazy().getValue();
      String preferredOrigin = prefs.getString("original_image", "");
      if (preferredOrigin == null)
      {
         preferredOrigin = "";
      }
      return StateFlowKt.MutableStateFlow(preferredOrigin);
   }
}
