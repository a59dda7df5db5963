/*
 * Kotlin zero-argument function that returns FontScale.textStyles on each call.
 */
package app.style;

import kotlin.jvm.functions.Function0;

public final class BrandColorSupplier implements Function0 {
  @Override
  public final Object invoke() {
    return FontScale.textStyles;
  }
}
