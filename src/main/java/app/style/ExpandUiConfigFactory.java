/*
 * Two-argument Kotlin function that turns a pair of Float sizes into a TextStyleSet of five styles
 * from ColorScheme.TextStyleFactory. The weights are normal, medium, bold and semiBold, then
 * semiBold again, and every style gets both sizes.
 */
package app.style;

import kotlin.jvm.functions.Function2;

import fonts.FontWeight;

public final class ExpandUiConfigFactory implements Function2 {
  @Override
  public final Object invoke(Object baseFontSize, Object size) {
    // Both arguments must be Float; any other type throws ClassCastException, and null throws
    // NullPointerException on unboxing.
    float minSize = ((Float) baseFontSize).floatValue();
    float maxSize = ((Float) size).floatValue();
    LightColorScheme scheme = ColorScheme.lightScheme;
    return new TextStyleSet(
        ColorScheme.TextStyleFactory.createTextStyle(FontWeight.normal, minSize, maxSize),
        ColorScheme.TextStyleFactory.createTextStyle(FontWeight.medium, minSize, maxSize),
        ColorScheme.TextStyleFactory.createTextStyle(FontWeight.bold, minSize, maxSize),
        ColorScheme.TextStyleFactory.createTextStyle(FontWeight.semiBold, minSize, maxSize),
        ColorScheme.TextStyleFactory.createTextStyle(FontWeight.semiBold, minSize, maxSize));
  }
}
