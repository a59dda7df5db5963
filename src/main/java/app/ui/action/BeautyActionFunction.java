/*
 * Function0 that dispatches on actionId. Id 0 runs a SelectClothesStyleAction held as target and
 * returns Unit. Any other id treats target as a BeautyV2Activity and returns its module config's
 * callbacks.
 */
package app.ui.action;

import com.elrino.beauty_full.common.beautify.template2.ui.beautify.BeautyV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BeautyActionFunction implements Function0 {
  public final int actionId;
    public final Object target;

  public BeautyActionFunction(Object target, int actionId){
      this.actionId = actionId;
      this.target = target;
  }
  @Override
  public final Object invoke() {
      switch (actionId){
          case 0:
          {
          ((SelectClothesStyleAction) target).invoke();
          return Unit.INSTANCE;
          }
          default:
          {
          return ((BeautyV2Activity) target).getModuleConfig().getCallbacks();
          }
      }
  }
}
