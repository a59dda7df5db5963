/*
 * Function0 that holds no state and always returns kotlin.Unit.INSTANCE, so invoking it produces
 * no meaningful value.
 */
package com.elrino.beauty_full.common.enhance.internal.ui.screen.edit;

import kotlin.jvm.functions.Function0;

public final class EnhanceEditResizePathSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
