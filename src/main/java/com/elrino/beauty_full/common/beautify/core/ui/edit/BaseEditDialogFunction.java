/*
 * Zero-argument callback over a captured source: kind 0 treats it as BaseEditActivity and returns
 * onExploreMoreClick, and any other kind treats it as DialogResult and returns onResult.
 */
package com.elrino.beauty_full.common.beautify.core.ui.edit;

import com.elrino.beauty_full.common.fitting.ui.action.DialogResult;

import kotlin.jvm.functions.Function0;

public final class BaseEditDialogFunction implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match kind, because each branch casts it to a different class.
     */
    public final Object source;

    public BaseEditDialogFunction(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.source;

        switch (kind) {
            case 0:
                return BaseEditActivity.onExploreMoreClick((BaseEditActivity) obj);
            default:
                return DialogResult.onResult((DialogResult) obj);
        }
    }
}
