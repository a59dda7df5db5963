/*
 * Unboxes the Boolean argument, discards it, and returns Unit; a non-Boolean argument throws
 * ClassCastException.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanCallback implements Function1
{
   @Override
   public final Object invoke(Object value)
   {
      ((Boolean) value).booleanValue();
      return Unit.INSTANCE;
   }
}
