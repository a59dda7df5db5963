/*
 * Zero-argument Kotlin function returning the shared ColorScheme.lightScheme on each call.
 */
package app.style;

import kotlin.jvm.functions.Function0;

public final class DefaultSchemeSupplier implements Function0 {
  @Override
  public final Object invoke() {
    return ColorScheme.lightScheme;
  }
}
