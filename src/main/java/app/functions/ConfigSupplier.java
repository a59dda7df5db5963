/*
 * Kotlin Function0 that returns TargetingConfig.DEFAULT on every call and takes no input.
 */
package app.functions;

import app.log.Lazy;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Lazy lazy = AdContent.lazyInstance;
        return TargetingConfig.DEFAULT;
    }
}
