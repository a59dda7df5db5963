/*
 * Zero-argument function that returns MatrixUtilKt.createFirstMatrixValue() on each call, keeping
 * no state.
 */
package com.elrino.beauty_full.common.removeobject.utils;

import kotlin.jvm.functions.Function0;

public final class MatrixFirstSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return MatrixUtilKt.createFirstMatrixValue();
    }
}
