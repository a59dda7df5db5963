/*
 * Sets OoOOOo_2.OOO0OOOoOO to true on an enabled notification and never resets it; appendAll adds
 * a code and three strings to the caller's builder.
 */
package app.log;

import com.facebook.OoOOOo_2;
import com.facebook.internal.oOOOO_2;

public final class FlagToggler implements oOOOO_2.Ooo0000o_2 {
    public static void appendAll(StringBuilder builder, int code, String first, String second, String third) {
        // Appended in order with no separators: 7, "x", "y", "z" adds "7xyz".
        builder.append(code);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override // com.facebook.internal.oOOOO_2.Ooo0000o_2
    public void OoO0o(boolean enabled) {
        if (enabled) {
            OoOOOo_2.OOO0OOOoOO = true;
        } else {
            OoOOOo_2 sdk = OoOOOo_2.Ooo0000o;
        }
    }
}
