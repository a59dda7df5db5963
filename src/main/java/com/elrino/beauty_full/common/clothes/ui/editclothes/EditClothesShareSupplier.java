/*
 * Function0 whose kind selects a click handler: 0 runs VslEditClothesActivity.onExploreMoreClick
 * on the target activity, and any other kind runs BeautifyShareBottomSheet.onBackToHomeSelected on
 * the target sheet and returns that handler's result.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes;

import com.elrino.beauty_full.common.beautify.template2.ui.dialog.BeautifyShareBottomSheet;

import kotlin.jvm.functions.Function0;

public final class EditClothesShareSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public EditClothesShareSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VslEditClothesActivity.onExploreMoreClick((VslEditClothesActivity) this.target);

            default:
                return BeautifyShareBottomSheet.onBackToHomeSelected((BeautifyShareBottomSheet) this.target);
        }
    }
}
