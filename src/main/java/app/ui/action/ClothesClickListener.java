/*
 * Click listener whose behavior is fixed by actionId at construction, with target cast per case,
 * so id and target type must match. Id 0 emails the current clothes result together with the
 * selected style's name. Any other id updates several members of an O00O00Oooo_2 target in a set
 * order.
 */
package app.ui.action;

import android.view.View;

import com.elrino.facemagic.model.styleTools.StylesClothesModel;
import com.elrino.facemagic.ui.clothes.ClothesActivity;
import com.google.android.material.datepicker.O00O00Oooo_2;

import app.helper.EmailReporter;
import app.home.adapter.ClothesStylesAdapter;

import kotlin.collections.CollectionsKt;

import util.StringFormatter;

public final class ClothesClickListener implements View.OnClickListener {
  public final int actionId;
    public final Object target;

  public ClothesClickListener(Object target, int actionId){
      this.actionId = actionId;
      this.target = target;
  }
  @Override
  public final void onClick(View view) {
      Object target = this.target;
      switch (actionId){
          case 0:
          {
          final int requestNone = ClothesActivity.REQUEST_NONE;
          final ClothesActivity clothesActivity = (ClothesActivity) target;
          final ClothesStylesAdapter styleAdapter = clothesActivity.getStyleAdapter();
          // getOrNull returns null instead of throwing when selectedPosition lies outside items,
          // for example -1 with nothing selected, so the chain below falls through to an empty
          // display name.
          final StylesClothesModel styleClotheModel = (StylesClothesModel) CollectionsKt.getOrNull(styleAdapter.items, styleAdapter.selectedPosition);
          final String displayName = (styleClotheModel != null) ? styleClotheModel.getDisplayName() : null;
          final String s2 = (displayName == null) ? "" : displayName;
          ((EmailReporter) clothesActivity.generateStateLazy.getValue()).sendEmail(clothesActivity, ((ClothesUiState) clothesActivity.getViewModel().resultState.state.getValue()).resultImagePath, StringFormatter.format(clothesActivity.getString(2131952238), "-", s2));
          return;
          }
          default:
                 {
                     final O00O00Oooo_2 editText = (O00O00Oooo_2) target;
                     // The enabled state of OO0oOOo0oO is taken from oO0O00().oOOOoO() before
                     // OooOooO is toggled, so it reflects the state before this click.
                     editText.OO0oOOo0oO.setEnabled(editText.oO0O00().oOOOoO());
                     editText.OooOooO.toggle();
                     // Flips between 0 and 1; any value other than 1, not only 0, becomes 1.
                     editText.OOOOoooO0 = editText.OOOOoooO0 == 1 ? 0 : 1;
                     editText.oO0oO0Ooo(editText.OooOooO);
                     editText.o0OOo();
                     return;
                 }
      }
  }
}
