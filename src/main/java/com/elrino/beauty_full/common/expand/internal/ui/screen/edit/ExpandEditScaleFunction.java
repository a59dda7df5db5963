/*
 * Adapts ExpandEditActivity.retryGenImage to a one-argument Kotlin function. The activity, side
 * and text are fixed at construction, so the caller supplies only the int.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.edit;

import com.elrino.beauty_full.common.expand.internal.ui.screen.model.ExpandScaleRatioSide;

import kotlin.jvm.functions.Function1;

public final class ExpandEditScaleFunction implements Function1 {
    public final ExpandEditActivity activity;
    public final ExpandScaleRatioSide side;
    public final String text;

    public ExpandEditScaleFunction(ExpandEditActivity expandEditActivity, ExpandScaleRatioSide expandScaleRatioSide, String str) {
        this.activity = expandEditActivity;
        this.side = expandScaleRatioSide;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a boxed Integer: any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        int intValue = ((Integer) obj).intValue();
        return ExpandEditActivity.retryGenImage(this.activity, intValue, this.side, this.text);
    }
}
