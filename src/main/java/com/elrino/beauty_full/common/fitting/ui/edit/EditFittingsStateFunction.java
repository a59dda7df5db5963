/*
 * Zero-argument function that returns VslEditFittingsActivity.createCollectionAdapter() on each
 * call and holds no state of its own.
 */
package com.elrino.beauty_full.common.fitting.ui.edit;

import kotlin.jvm.functions.Function0;

public final class EditFittingsStateFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return VslEditFittingsActivity.createCollectionAdapter();
    }
}
