package app.ads.error;

import admodel.AdError2;
import com.applovin.mediation.MaxError;

/**
 * The ad helper's error for an AppLovin MAX failure: carries the MAX error's message and code.
 */
public class MaxErrorWrapper extends AdError2 {
    public final MaxError maxError;

    public MaxErrorWrapper(MaxError maxError) {
        super(maxError == null ? null : maxError.getMessage());
        this.maxError = maxError;
    }

    @Override
    public int getCode() {
        return maxError == null ? -1 : maxError.getCode();
    }
}
