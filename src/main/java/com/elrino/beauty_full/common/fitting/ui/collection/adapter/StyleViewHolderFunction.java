/*
 * Zero-argument callback chosen by kind. Kind 0 returns computeMaxPreviewHeight() of a
 * StyleAdapter.StyleViewHolder; any other kind returns the value read from a RewardAdHelper's
 * pref.
 */
package com.elrino.beauty_full.common.fitting.ui.collection.adapter;

import kotlin.jvm.functions.Function0;

import ads.RewardAdHelper;

public final class StyleViewHolderFunction implements Function0 {
    public final int kind;

    public final Object own;

    /**
     * obj must be the class that the chosen kind casts to; nothing checks this here, so a mismatch
     * throws later in invoke.
     */
    public StyleViewHolderFunction(Object obj, int i) {
        this.kind = i;
        this.own = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((StyleAdapter.StyleViewHolder) this.own).computeMaxPreviewHeight();
            default:
                return ((RewardAdHelper) this.own).pref.readValue();
        }
    }
}
