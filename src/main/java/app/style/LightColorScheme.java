package app.style;

import kotlin.jvm.functions.Function2;

/**
 * Scheme whose text style sets are built by the given factory
 * from (size, second size) pairs on a descending scale.
 */
public final class LightColorScheme extends ColorScheme {
    // Style sets returned by the scheme's roles
    public final TextStyleSet smallStyle;
    public final TextStyleSet captionStyle;
    public final TextStyleSet labelStyle;
    public final TextStyleSet mediumStyle;
    public final TextStyleSet largeStyle;

    /**
     * Calls the factory nine times, from (34, 41) down to (10, 12); a result that is not a
     * TextStyleSet fails the cast.
     */
    public LightColorScheme(Function2<? super Float, ? super Float, ? extends TextStyleSet> createStyle) {
        // Every step of the scale is built; only some of them are kept
        TextStyleSet displayStyle = (TextStyleSet) createStyle.invoke(34f, 41f);
        this.largeStyle = (TextStyleSet) createStyle.invoke(28f, 34f);
        TextStyleSet headlineStyle = (TextStyleSet) createStyle.invoke(22f, 28f);
        this.mediumStyle = (TextStyleSet) createStyle.invoke(20f, 25f);
        TextStyleSet subtitleStyle = (TextStyleSet) createStyle.invoke(18f, 26f);
        this.labelStyle = (TextStyleSet) createStyle.invoke(16f, 24f);
        this.smallStyle = (TextStyleSet) createStyle.invoke(14f, 20f);
        this.captionStyle = (TextStyleSet) createStyle.invoke(12f, 16f);
        TextStyleSet hintStyle = (TextStyleSet) createStyle.invoke(10f, 12f);
    }

    /**
     * Each accessor returns the same instance built in the constructor, on every call.
     */
    @Override
    public final TextStyleSet small() {
        return smallStyle;
    }

    @Override
    public final TextStyleSet caption() {
        return captionStyle;
    }

    @Override
    public final TextStyleSet label() {
        return labelStyle;
    }

    @Override
    public final TextStyleSet medium() {
        return mediumStyle;
    }

    @Override
    public final TextStyleSet large() {
        return largeStyle;
    }
}
