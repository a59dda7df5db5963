/*
 * Function0 wrapper that runs the held callback once per invoke, ignores its result and returns
 * Unit.
 */
package app.ui.action;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClothesVoidCallback implements Function0 {
  public final Function0 callback;

  public ClothesVoidCallback(Function0 callback){
      this.callback = callback;
  }
  @Override
  public final Object invoke() {
      callback.invoke();
      return Unit.INSTANCE;
  }
}
