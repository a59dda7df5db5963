/*
 * Pairs a wrapped OoOOOo_2 signature with an int version. The digest gets the wrapped signature's
 * bytes followed by the version. Equality and hashing both depend on the two fields, so the same
 * signature with a different version forms a distinct key.
 */
package glide.cache.key;

import O00o0oo.O0o0oO_2;

import OO0O00o0o.OoOOOo_2;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntSignature implements OoOOOo_2 {
    public final OoOOOo_2 signature;
    public final int version;

    public IntSignature(int i, OoOOOo_2 key) {
        this.version = i;
        this.signature = key;
    }

    @Override // OO0O00o0o.OoOOOo_2
    public final void OoO0o(@NonNull MessageDigest messageDigest) {
        this.signature.OoO0o(messageDigest);
        // ByteBuffer writes big-endian, so version 1 appends the bytes 00 00 00 01 after the
        // wrapped signature's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntSignature)) {
            return false;
        }
        IntSignature intSignature = (IntSignature) obj;
        if (this.version == intSignature.version && this.signature.equals(intSignature.signature)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return O0o0oO_2.oO0oO0Ooo(this.version, this.signature);
    }
}
