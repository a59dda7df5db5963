/*
 * A stateless singleton OoOOOo_2 whose OoO0o writes nothing into the MessageDigest. It uses
 * Object's equals, so it equals only itself.
 */
package glide.cache.key;

import OO0O00o0o.OoOOOo_2;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements OoOOOo_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Leaves the digest exactly as it was received.
     */
    @Override // OO0O00o0o.OoOOOo_2
    public final void OoO0o(@NonNull MessageDigest messageDigest) {
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EmptySignature";
    }
}
