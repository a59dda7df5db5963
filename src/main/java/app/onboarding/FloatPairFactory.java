/*
 * Builds a TitleTypography from a font size and a line height. It creates five text styles through
 * Typography.TextStyleFactory, weighted normal, medium, semi-bold, bold and bold again, all
 * sharing the same size and line height.
 */
package app.onboarding;

import app.text.FontWeight;

import kotlin.jvm.functions.Function2;

public final class FloatPairFactory implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments must be boxed Floats, or the casts throw ClassCastException.
        float fontSize = ((Float) p1).floatValue();
        float lineHeight = ((Float) p2).floatValue();
        // Reading Typography.defaultProvider makes sure Typography is initialized before the
        // styles are built.
        TypographyProvider provider = Typography.defaultProvider;
        // The last two slots get identically built bold styles.
        return new TitleTypography(
                Typography.TextStyleFactory.createTextStyle(FontWeight.NORMAL, fontSize, lineHeight),
                Typography.TextStyleFactory.createTextStyle(FontWeight.MEDIUM, fontSize, lineHeight),
                Typography.TextStyleFactory.createTextStyle(FontWeight.SEMI_BOLD, fontSize, lineHeight),
                Typography.TextStyleFactory.createTextStyle(FontWeight.BOLD, fontSize, lineHeight),
                Typography.TextStyleFactory.createTextStyle(FontWeight.BOLD, fontSize, lineHeight)
        );
    }
}
