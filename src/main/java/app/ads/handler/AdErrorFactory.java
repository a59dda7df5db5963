/*
 * Builds AdError objects that carry the caller's code and message and differ only in the domain
 * string: the Mintegral SDK package or the Mintegral mediation adapter package.
 */
package app.ads.handler;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public final class AdErrorFactory {
    @NonNull
    public static AdError createSdkError(int code, @NonNull String message) {
        return new AdError(code, message, "com.mbridge.msdk");
    }

    @NonNull
    public static AdError createAdapterError(int code, @NonNull String message) {
        return new AdError(code, message, "com.google.ads.mediation.mintegral");
    }
}
