/*
 * Sets OoOOOo_2.O0O00O00 to true on an enabled notification and never resets it; failWith builds a
 * message and hands it to Failures.fail.
 */
package app.log;

import com.facebook.OoOOOo_2;
import com.facebook.internal.oOOOO_2;

public final class ErrorReporter implements oOOOO_2.Ooo0000o_2 {
    public static void failWith(StringBuilder builder, int code, String first, String second, String third) {
        // Pieces join with no separators: 404, "a", "b", "c" gives "404abc".
        builder.append(code);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        Failures.fail(builder.toString());
        // Reached only if Failures.fail returns; throwing null raises NullPointerException, so
        // failWith never completes normally.
        throw null;
    }

    @Override // com.facebook.internal.oOOOO_2.Ooo0000o_2
    public void OoO0o(boolean enabled) {
        if (enabled) {
            OoOOOo_2.O0O00O00 = true;
        } else {
            OoOOOo_2 sdk = OoOOOo_2.Ooo0000o;
        }
    }
}
