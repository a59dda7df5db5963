/*
 * Function0 factory that creates a new ClothesAdapter on every call, so each invocation hands back
 * a distinct instance.
 */
package app.ui.action;

import app.home.adapter.ClothesAdapter;

import com.elrino.facemagic.ui.clothes.ClothesActivity;

import kotlin.jvm.functions.Function0;

public final class ClothesModelFactory implements Function0 {
  @Override
  public final Object invoke() {
      final int requestNone = ClothesActivity.REQUEST_NONE;
      return new ClothesAdapter();
  }
}
