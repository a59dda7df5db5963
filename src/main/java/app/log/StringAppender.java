/*
 * Appends text and c to builder and returns everything the builder now holds.
 */
package app.log;

public final class StringAppender {
    public static String appendChar(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }
}
