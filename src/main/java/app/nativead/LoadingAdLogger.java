/*
 * Builds the log text "isLoadingAd = " plus the stored flag, and only does so when invoked.
 */
package app.nativead;

import kotlin.jvm.functions.Function0;

public final class LoadingAdLogger implements Function0 {
    public final boolean value;

    public LoadingAdLogger(boolean z) {
        this.value = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "isLoadingAd = " + this.value;
    }
}
