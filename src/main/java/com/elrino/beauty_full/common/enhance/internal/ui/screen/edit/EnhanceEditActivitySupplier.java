/*
 * Stateless Function0 adapter that returns EnhanceEditActivity.returnUnit() on every invocation.
 */
package com.elrino.beauty_full.common.enhance.internal.ui.screen.edit;

import kotlin.jvm.functions.Function0;

public final class EnhanceEditActivitySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return EnhanceEditActivity.returnUnit();
    }
}
