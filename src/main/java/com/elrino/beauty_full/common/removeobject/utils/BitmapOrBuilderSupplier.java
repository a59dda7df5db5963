/*
 * Zero-argument function whose kind picks one of two static calls. Kind 0 returns
 * BitmapUtil.emptyLoadClearedCallback(), and any other value returns
 * BeautyCallbacksBuilderV2.invokeBackClickFromOption().
 */
package com.elrino.beauty_full.common.removeobject.utils;

import com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2;
import com.elrino.beauty_full.common.enhance.utils.BitmapUtil;

import kotlin.jvm.functions.Function0;

public final class BitmapOrBuilderSupplier implements Function0 {
    /**
     * Fixed at construction; only 0 is singled out, so 1, -1 or 7 all take the second call.
     */
    public final int kind;

    public BitmapOrBuilderSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BitmapUtil.emptyLoadClearedCallback();
            default:
                return BeautyCallbacksBuilderV2.invokeBackClickFromOption();
        }
    }
}
