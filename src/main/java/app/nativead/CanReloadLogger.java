/*
 * Builds the log text "nativeAdHelper.canReloadAd = " plus the stored flag, and only does so when
 * invoked.
 */
package app.nativead;

import kotlin.jvm.functions.Function0;

public final class CanReloadLogger implements Function0 {
    public final boolean value;

    public CanReloadLogger(boolean z) {
        this.value = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "nativeAdHelper.canReloadAd = " + this.value;
    }
}
