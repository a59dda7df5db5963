/*
 * Zero-argument Kotlin function whose result depends on the kind given at construction: kind 0
 * yields the boxed float 1.0, and any other kind yields what VslEditFittingsActivity.noOpAction
 * returns.
 */
package app.style;

import app.log.ThemeColors;

import com.elrino.beauty_full.common.fitting.ui.edit.VslEditFittingsActivity;

import kotlin.jvm.functions.Function0;

public final class DefaultScaleSupplier implements Function0 {
  public final int kind;

  public DefaultScaleSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        // value unused
        ThemeColors themeColors = AdConfig.defaultThemeColors;
        return Float.valueOf(1.0f);
      }
      default: {
        return VslEditFittingsActivity.noOpAction();
      }
    }
  }
}
