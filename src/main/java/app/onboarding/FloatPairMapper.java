/*
 * Builds a TitleTypography from a font size and line height using a scale fixed at construction.
 * ColorSchemes.createTextStyle creates five styles in normal, medium, semi-bold, bold and bold
 * weights.
 */
package app.onboarding;

import app.text.FontWeight;

import kotlin.jvm.functions.Function2;

public final class FloatPairMapper implements Function2 {
    /**
     * The scale passes unchanged into each of the five style builds, so all of them scale alike.
     */
    public final float scale;

    public FloatPairMapper(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments must be boxed Floats, or the casts throw ClassCastException.
        float fontSize = ((Float) p1).floatValue();
        float lineHeight = ((Float) p2).floatValue();
        return new TitleTypography(
                ColorSchemes.createTextStyle(this.scale, FontWeight.NORMAL, fontSize, lineHeight),
                ColorSchemes.createTextStyle(this.scale, FontWeight.MEDIUM, fontSize, lineHeight),
                ColorSchemes.createTextStyle(this.scale, FontWeight.SEMI_BOLD, fontSize, lineHeight),
                ColorSchemes.createTextStyle(this.scale, FontWeight.BOLD, fontSize, lineHeight),
                ColorSchemes.createTextStyle(this.scale, FontWeight.BOLD, fontSize, lineHeight)
        );
    }
}
