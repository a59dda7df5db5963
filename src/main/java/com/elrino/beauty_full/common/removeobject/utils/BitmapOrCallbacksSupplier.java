/*
 * Zero-argument function whose kind picks one of two static calls. Kind 0 returns
 * BitmapUtil.emptyLoadFailedCallback(), and any other value returns
 * BeautyCallbacksBuilderV2.invokeBackToHome().
 */
package com.elrino.beauty_full.common.removeobject.utils;

import com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2;
import com.elrino.beauty_full.common.enhance.utils.BitmapUtil;

import kotlin.jvm.functions.Function0;

public final class BitmapOrCallbacksSupplier implements Function0 {
    /**
     * Fixed at construction; only 0 is singled out, so 1, -1 or 7 all take the second call.
     */
    public final int kind;

    public BitmapOrCallbacksSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BitmapUtil.emptyLoadFailedCallback();
            default:
                return BeautyCallbacksBuilderV2.invokeBackToHome();
        }
    }
}
