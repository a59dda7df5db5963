/*
 * Function0 factory that creates a new ClothesStylesAdapter on every call, so no two callers share
 * one instance.
 */
package app.ui.action;

import app.home.adapter.ClothesStylesAdapter;

import com.elrino.facemagic.ui.clothes.ClothesActivity;

import kotlin.jvm.functions.Function0;

public final class ClothesStateFactory implements Function0 {
  @Override
  public final Object invoke() {
      final int requestNone = ClothesActivity.REQUEST_NONE;
      return new ClothesStylesAdapter();
  }
}
