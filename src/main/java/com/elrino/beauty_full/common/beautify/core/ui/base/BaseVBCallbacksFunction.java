/*
 * Zero-argument callback with no captured object: kind 0 returns
 * BaseVBActivity.emptyUnitCallback() and any other kind returns
 * BeautyCallbacksBuilderV2.invokeEditMore().
 */
package com.elrino.beauty_full.common.beautify.core.ui.base;

import com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2;

import kotlin.jvm.functions.Function0;

public final class BaseVBCallbacksFunction implements Function0 {
    /**
     * Only the value 0 is special; every other number picks invokeEditMore.
     */
    public final int kind;

    public BaseVBCallbacksFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return BaseVBActivity.emptyUnitCallback();
            default:
                return BeautyCallbacksBuilderV2.invokeEditMore();
        }
    }
}
