/*
 * Immutable holder for the token string of an integrity response; token returns the value given to
 * the constructor.
 */
package app.integrity;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class TokenResponse extends IntegrityTokenResponse {
    public final String tokenValue;

    public TokenResponse(String str) {
        this.tokenValue = str;
    }

    @Override
    public final String token() {
        return this.tokenValue;
    }
}
