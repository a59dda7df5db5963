/*
 * Stateless Function0 adapter that returns VslEditClothesActivity.createToolsAdapter() on every
 * invocation.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes;

import kotlin.jvm.functions.Function0;

public final class VslEditClothesThirdSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return VslEditClothesActivity.createToolsAdapter();
    }
}
