/*
 * Builds a log line that compares the measured load time with the helper's reload interval, which
 * is read at call time.
 */
package app.nativead;

import kotlin.jvm.functions.Function0;

public final class AdLoadTimeLogger implements Function0 {
    public final NativeAdHelper helper;
    public final long elapsedMs;

    public AdLoadTimeLogger(long j, NativeAdHelper nativeAdHelper) {
        this.elapsedMs = j;
        this.helper = nativeAdHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, 1200 and 3000 give "conditionTimeLoadAd(1200 ms) < 3000 ms".
        long j = this.helper.reloadIntervalMs;
        return "conditionTimeLoadAd(" + this.elapsedMs + " ms) < " + j + " ms";
    }
}
