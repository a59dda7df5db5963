/*
 * Zero-argument callback chosen by kind. Kind 0 returns
 * VslEditFittingsActivity.onGetMoreCollectionsClick(target); any other kind invokes a
 * ContentDialogInitializer and returns Unit.
 */
package com.elrino.beauty_full.common.fitting.ui.edit;

import dialog.ContentDialogInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditFittingsDispatchFunction implements Function0 {
    public final int kind;

    public final Object target;

    public EditFittingsDispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both fields are copied to locals once. kind picks the branch, and target is cast there,
        // which throws ClassCastException if the type does not match.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return VslEditFittingsActivity.onGetMoreCollectionsClick((VslEditFittingsActivity) obj);
            default:
                ((ContentDialogInitializer) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
