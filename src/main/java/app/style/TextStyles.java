/*
 * Builds four FontFamily constants once, during class initialization, through
 * FontMapping.fontFamily. Each family comes from four font resource ids paired by AdResponse.font
 * with the weights normal, medium, bold and semiBold. createTextStyle then assembles a Font from
 * scaled size values, a weight and a family.
 */
package app.style;

import app.log.ThemeColors;
import app.log.ThemeColorsProvider;

import units.AdCallback;

import text.Font;

import fonts.AdResponse;
import fonts.FontFamily;
import fonts.FontMapping;
import fonts.FontWeight;

/**
 * Font families built from font resources in four weights,
 * and a text style factory.
 */
public final class TextStyles {

  /**
   * In every group the ids are not in weight order, and the medium id is the highest of the four,
   * so keep each id next to its own weight when editing.
   */
  public static final FontFamily titleStyles = FontMapping.fontFamily(
      AdResponse.font(2131296265, FontWeight.normal),
      AdResponse.font(2131296268, FontWeight.medium),
      AdResponse.font(2131296266, FontWeight.bold),
      AdResponse.font(2131296267, FontWeight.semiBold));

  public static final FontFamily headlineStyles = FontMapping.fontFamily(
      AdResponse.font(2131296269, FontWeight.normal),
      AdResponse.font(2131296272, FontWeight.medium),
      AdResponse.font(2131296270, FontWeight.bold),
      AdResponse.font(2131296271, FontWeight.semiBold));

  public static final FontFamily bodyStyles = FontMapping.fontFamily(
      AdResponse.font(2131296274, FontWeight.normal),
      AdResponse.font(2131296277, FontWeight.medium),
      AdResponse.font(2131296275, FontWeight.bold),
      AdResponse.font(2131296276, FontWeight.semiBold));

  public static final FontFamily labelStyles = FontMapping.fontFamily(
      AdResponse.font(2131296285, FontWeight.normal),
      AdResponse.font(2131296289, FontWeight.medium),
      AdResponse.font(2131296287, FontWeight.bold),
      AdResponse.font(2131296288, FontWeight.semiBold));

  public static final Font createTextStyle(
      float sizeSp,
      FontWeight weight,
      float density,
      float fontScale,
      FontFamily family) {
    // The first packed value is density times sizeSp; density 2 and sizeSp 14 give 28. The second
    // is fontScale times 1.0, which is just fontScale. Both go through AdCallback.pack with the
    // same first argument, and the trailing int literal is the same on every call.
    return new Font(
        AdCallback.pack(4294967296L, density * sizeSp),
        weight,
        family,
        AdCallback.pack(4294967296L, fontScale * 1.0f),
        16646105);
  }

  /** Theme colors provided through the default scheme supplier. */
  public static final ThemeColors defaultTypography =
      ThemeColorsProvider.provide(new DefaultSchemeSupplier());
}
