/*
 * Stateless Function0 adapter that returns StylesClothesAdapter.getClothesConfig() on every
 * invocation.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes.adapter;

import kotlin.jvm.functions.Function0;

public final class StylesClothesAdapterSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return StylesClothesAdapter.getClothesConfig();
    }
}
