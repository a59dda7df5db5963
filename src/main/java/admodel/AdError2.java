package admodel;

import com.google.android.gms.ads.AdError;

/**
 * The ad helper's error: wraps the ad SDK's error of a failed load or show. The wrapped error may
 * be null (a load the helper refused to start); its message is then null too.
 */
public class AdError2 {
    public final AdError adError;
    private final String message;

    public AdError2(AdError adError) {
        this.adError = adError;
        this.message = null;
    }

    /** An error of the helper itself (no SDK error), e.g. "No internet connected". */
    public AdError2(String message) {
        this.adError = null;
        this.message = message;
    }

    public String getMessage() {
        return adError == null ? message : adError.getMessage();
    }

    public int getCode() {
        return adError == null ? -1 : adError.getCode();
    }

    @Override
    public String toString() {
        return "AdError2(" + adError + ")";
    }
}
