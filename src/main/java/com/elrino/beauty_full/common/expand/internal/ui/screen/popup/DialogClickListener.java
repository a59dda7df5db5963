/*
 * Click listener that forwards each click, with the clicked view, to one of two static handlers
 * chosen by kind. Kind 0 goes to DialogActionResult.onClick; any other kind goes to
 * ErasePreviewBottomSheet.onPreviewClick.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrino.beauty_full.common.removeobject.internal.ui.dialog.ErasePreviewBottomSheet;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Fragment so both owners fit; the branch for kind casts it to the concrete class,
     * and a mismatch throws.
     */
    public final Fragment own;

    public DialogClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.own = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogActionResult.onClick((DialogActionResult) this.own, view);
                return;
            default:
                ErasePreviewBottomSheet.onPreviewClick((ErasePreviewBottomSheet) this.own, view);
                return;
        }
    }
}
