/*
 * Wraps a non-null object as an OoOOOo_2 key. Equality and hash code come from the object itself,
 * and the digest comes from the bytes of its toString.
 */
package glide.cache.key;

import O00o0oo.O0oOO0_2;

import OO0O00o0o.OoOOOo_2;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements OoOOOo_2 {
    public final Object value;

    public ObjectKey(@NonNull Object obj) {
        O0oOO0_2.OO0OO00O0o(obj, "Argument must not be null");
        this.value = obj;
    }

    @Override // OO0O00o0o.OoOOOo_2
    public final void OoO0o(@NonNull MessageDigest messageDigest) {
        // The digest depends only on toString. Two values with the same text feed identical bytes
        // even when equals tells them apart.
        messageDigest.update(this.value.toString().getBytes(OoOOOo_2.Ooo0000o));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.value.equals(((ObjectKey) obj).value);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ObjectKey{object=" + this.value + '}';
    }
}
