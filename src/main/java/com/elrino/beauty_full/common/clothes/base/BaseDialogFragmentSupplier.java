/*
 * Zero-argument Kotlin function whose result depends on kind: 0 returns
 * BaseDialogFragment.getClothesConfig(), and any other value builds an AdCallbackRegistry.
 */
package com.elrino.beauty_full.common.clothes.base;

import ads.callback.forward.AdCallbackRegistry;

import kotlin.jvm.functions.Function0;

public final class BaseDialogFragmentSupplier implements Function0 {
    public final int kind;

    public BaseDialogFragmentSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseDialogFragment.getClothesConfig();

            // Every non-zero kind, such as 1 or -1, lands here, and each call returns a new
            // instance.
            default:
                return new AdCallbackRegistry();
        }
    }
}
