/*
 * Zero-argument callback chosen by kind. Kind 0 returns
 * VslEditFittingsActivity.observeRegenerateAction(target); any other kind invokes a
 * ClothesCallbackInvoker and returns Unit.
 */
package com.elrino.beauty_full.common.fitting.ui.edit;

import app.ui.action.ClothesCallbackInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditFittingsActionFunction implements Function0 {
    public final int kind;

    public final Object target;

    public EditFittingsActionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // target is cast per branch, so the wrong type for a kind throws ClassCastException when
        // invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                return VslEditFittingsActivity.observeRegenerateAction((VslEditFittingsActivity) this.target);
            default:
                ((ClothesCallbackInvoker) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
