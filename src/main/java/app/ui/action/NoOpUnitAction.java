/*
 * Function0 with no effect that always returns Unit, for callers that require a callback but need
 * no action.
 */
package app.ui.action;

import com.elrino.facemagic.ui.clothes.ClothesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction implements Function0 {
  @Override
  public final Object invoke() {
    final int requestNone = ClothesActivity.REQUEST_NONE;
    return Unit.INSTANCE;
  }
}
