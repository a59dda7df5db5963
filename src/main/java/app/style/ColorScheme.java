package app.style;

import units.AdCallback;

import text.Font;

import fonts.FontFamily;
import fonts.FontWeight;

import org.jetbrains.annotations.NotNull;

/**
 * Base scheme exposing five text style sets.
 */
public abstract class ColorScheme {

  // Shared singleton
  public static final LightColorScheme lightScheme;

  static {
    // While the constructor below runs, lightScheme is still null, so factory code that reads it
    // gets null.
    ExpandUiConfigFactory factory = new ExpandUiConfigFactory();
    // value unused
    FontFamily titleFamily = TextStyles.titleStyles;
    lightScheme = new LightColorScheme(factory);
  }

  @NotNull
  public abstract TextStyleSet small();

  @NotNull
  public abstract TextStyleSet caption();

  @NotNull
  public abstract TextStyleSet label();

  @NotNull
  public abstract TextStyleSet medium();

  @NotNull
  public abstract TextStyleSet large();

  public static final class TextStyleFactory {
    /**
     * Creates a text style of the given weight from two sp values.
     */
    public static final Font createTextStyle(
        FontWeight weight,
        float sizeSp,
        float lineHeightPx) {
      // value unused
      LightColorScheme scheme = lightScheme;
      // Both values are packed unscaled, unlike TextStyles.createTextStyle, which multiplies by
      // density; the family is left null.
      return new Font(
          AdCallback.pack(4294967296L, sizeSp),
          weight,
          null,
          AdCallback.pack(4294967296L, lineHeightPx),
          16646137);
    }
  }
}
