/*
 * Holds a shared UTF-8 Charset constant for encoding and decoding text.
 */
package app.ads7;

import java.nio.charset.Charset;

public final class Utf8Constants {

    public static final Charset UTF8 = Charset.forName("UTF-8");
}
