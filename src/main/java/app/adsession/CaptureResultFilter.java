/*
 * Camera capture filter that accepts a result when CaptureMatcher approves it, plus a helper that
 * joins prefix, number, middle and suffix in that order, so joinNumber(3, "a", "b", "c") gives
 * "a3bc".
 */
package app.adsession;

import app.text.CaptureMatcher;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultFilter implements CaptureMatcher.ResultCallback.Filter {
    public static String joinNumber(int number, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(suffix).toString();
    }

    @Override
    public boolean accept(TotalCaptureResult totalCaptureResult) {
        return CaptureMatcher.matches(totalCaptureResult, false);
    }
}
