/*
 * Holds a compiled regex matching a backslash, a letter u, and four hexadecimal digits.
 */
package app.strictmode;

import java.util.regex.Pattern;

public final class UnicodeEscapePatterns {

    public static final Pattern pattern = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
}
