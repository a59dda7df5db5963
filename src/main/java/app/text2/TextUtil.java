/*
 * Two string helpers: one appends first, text, second and suffix to a builder in that order, and
 * the other multiplies text's hash plus seed.
 */
package app.text2;

public final class TextUtil {
    public static void appendAll(int first, int second, String text, String suffix, StringBuilder builder) {
        builder.append(first);
        builder.append(text);
        builder.append(second);
        builder.append(suffix);
    }

    public static int hashMix(int seed, int multiplier, String text) {
        // The int arithmetic wraps on overflow, and a null text throws NullPointerException.
        return multiplier * (text.hashCode() + seed);
    }
}
