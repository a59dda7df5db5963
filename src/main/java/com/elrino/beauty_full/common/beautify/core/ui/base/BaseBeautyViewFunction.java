/*
 * One-argument callback bound to an activity, with kind choosing the handler: 0 passes the owner
 * as BaseBeautyActivity with a clicked View to onShareClick, and any other kind passes it as
 * EraseActivity with a String to observeDetectStatus.
 */
package com.elrino.beauty_full.common.beautify.core.ui.base;

import app.inflater.BeautyActivity2;

import android.view.View;

import com.elrino.beauty_full.common.removeobject.internal.ui.screen.EraseActivity;

import kotlin.jvm.functions.Function1;

public final class BaseBeautyViewFunction implements Function1 {
    /**
     * Declared as BeautyActivity2 but cast per branch, so kind 0 needs a BaseBeautyActivity and
     * any other kind needs an EraseActivity.
     */
    public final BeautyActivity2 owner;
    public final int kind;

    public BaseBeautyViewFunction(BeautyActivity2 beautyActivity, int i) {
        this.kind = i;
        this.owner = beautyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BaseBeautyActivity.onShareClick((BaseBeautyActivity)
                        this.owner, (View) obj);
            default:
                return EraseActivity.observeDetectStatus((EraseActivity)
                        this.owner, (String) obj);
        }
    }
}
