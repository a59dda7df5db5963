/*
 * Calls StyleAnalytics.logBackClick when invoked and returns Unit, so it fits a no-argument Kotlin
 * callback.
 */
package app.actions;

import app.analytics.StyleAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionFlushAction implements Function0
{
   @Override
   public final Object invoke()
   {
      StyleAnalytics.INSTANCE.logBackClick();
      return Unit.INSTANCE;
   }
}
