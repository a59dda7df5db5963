package app.ui.action;

import com.elrino.facemagic.ui.clothes.ClothesActivity$ContinueAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the continue action and returns Unit so it fits a Function0 slot.
 */
public final class ClothesCallbackInvoker implements Function0 {
    public final ClothesActivity$ContinueAction callback;

  public ClothesCallbackInvoker(ClothesActivity$ContinueAction callback){
      this.callback = callback;
  }
  @Override
  public final Object invoke() {
      callback.invoke();
      return Unit.INSTANCE;
  }
}
