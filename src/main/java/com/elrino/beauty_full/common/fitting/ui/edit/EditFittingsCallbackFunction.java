package com.elrino.beauty_full.common.fitting.ui.edit;

import app.ui.action.MultiTargetAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 invokes the wrapped function and returns Unit. Other kinds require it to be a
 * MultiTargetAction, or the cast throws.
 */
public final class EditFittingsCallbackFunction implements Function0 {
    public final int kind;

    public final Function0 withValue;

    public EditFittingsCallbackFunction(Function0 function0, int i) {
        this.kind = i;
        this.withValue = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.withValue.invoke();
                return Unit.INSTANCE;
            default:
                ((MultiTargetAction) this.withValue).invoke();
                return Unit.INSTANCE;
        }
    }
}
