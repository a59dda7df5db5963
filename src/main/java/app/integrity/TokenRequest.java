/*
 * Immutable value type for an integrity token request, made of a nonce and an optional cloud
 * project number. It compares equal to any IntegrityTokenRequest with the same two accessor
 * values. Its hash is consistent with that equality.
 */
package app.integrity;

import androidx.annotation.Nullable;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class TokenRequest extends IntegrityTokenRequest {
    public final Long cloudProjectNumber;
    public final String nonce;

    public TokenRequest(String str, Long l) {
        this.nonce = str;
        this.cloudProjectNumber = l;
    }

    @Override
    @Nullable
    public final Long cloudProjectNumber() {
        return this.cloudProjectNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntegrityTokenRequest)) {
            return false;
        }
        IntegrityTokenRequest integrityTokenRequest = (IntegrityTokenRequest) obj;
        // Nonces must match first; after that, a null project number matches only another null.
        if (!this.nonce.equals(integrityTokenRequest.nonce())) {
            return false;
        }
        Long l = this.cloudProjectNumber;
        return l == null ? integrityTokenRequest.cloudProjectNumber() == null : l.equals(integrityTokenRequest.cloudProjectNumber());
    }

    @Override
    public final int hashCode() {
        // Mixes each field with the multiplier 1000003 in turn; a null project number adds 0. With
        // nonce hash h and no project number the result is ((h ^ 1000003) * 1000003) * 1000003,
        // since the final ^ 0 changes nothing.
        int hash = (this.nonce.hashCode() ^ 1000003) * 1000003;
        Long l = this.cloudProjectNumber;
        return ((hash ^ (l == null ? 0 : l.hashCode())) * 1000003) ^ 0;
    }

    @Override
    public final String nonce() {
        return this.nonce;
    }

    @Override
    public final String toString() {
        // The text always shows network=null because this type stores no network value.
        return "IntegrityTokenRequest{nonce=" + this.nonce + ", cloudProjectNumber=" + this.cloudProjectNumber + ", network=null}";
    }
}
