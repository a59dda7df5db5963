/*
 * Zero-argument function that does nothing and returns Unit, for places that need a no-op
 * callback.
 */
package com.elrino.beauty_full.common.fitting.ui.edit;

import kotlin.jvm.functions.Function0;

public final class EditFittingsLoaderFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
