package admodel;

import com.google.android.gms.ads.AdError;

/**
 * The ad helper's error: wraps the ad SDK's error of a failed load or show. The wrapped error may
 * be null (a load the helper refused to start); its message is then null too.
 */
public class AdError2 {
    public final AdError adError;

    public AdError2(AdError adError) {
        this.adError = adError;
    }

    public String getMessage() {
        return adError == null ? null : adError.getMessage();
    }

    public int getCode() {
        return adError == null ? -1 : adError.getCode();
    }

    @Override
    public String toString() {
        return "AdError2(" + adError + ")";
    }
}
