/*
 * Function0 that fixes one ClothesActivity and one StylesClothesModel at construction. When
 * invoked, it passes that model to selectStyle on the activity's view model and returns Unit, so
 * each style item needs its own instance.
 */
package app.ui.action;

import com.elrino.facemagic.model.styleTools.StylesClothesModel;
import com.elrino.facemagic.ui.clothes.ClothesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectClothesStyleAction implements Function0 {
  public final ClothesActivity activity;
    public final StylesClothesModel model;

  public SelectClothesStyleAction(ClothesActivity activity, StylesClothesModel model){
      this.activity = activity;
      this.model = model;
  }
  @Override
  public final Object invoke() {
      final int requestNone = ClothesActivity.REQUEST_NONE;
      this.activity.getViewModel().selectStyle(this.model);
      return Unit.INSTANCE;
  }
}
