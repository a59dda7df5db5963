/*
 * Function0 that returns BitmapUtil.noOpAction() when kind is 0, and Unit.INSTANCE for any other
 * kind, such as 1.
 */
package com.elrino.beauty_full.common.enhance.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BitmapUtilSupplier implements Function0 {
    public final int kind;

    public BitmapUtilSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BitmapUtil.noOpAction();

            default:
                return Unit.INSTANCE;
        }
    }
}
