/*
 * Zero-argument function that returns VslFittingBitmapUtil.getUiConfigShared() each time it is
 * invoked, holding no state.
 */
package com.elrino.beauty_full.common.fitting.utils;

import kotlin.jvm.functions.Function0;

public final class FittingBitmapSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return VslFittingBitmapUtil.getUiConfigShared();
    }
}
