/*
 * Function0 adapter that runs the wrapped callback, discards whatever it returns and always yields
 * Unit.
 */
package app.ui.action;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClothesCallbackInvoker implements Function0 {
    public final Function0 callback;

  public ClothesCallbackInvoker(Function0 callback){
      this.callback = callback;
  }
  @Override
  public final Object invoke() {
      callback.invoke();
      return Unit.INSTANCE;
  }
}
