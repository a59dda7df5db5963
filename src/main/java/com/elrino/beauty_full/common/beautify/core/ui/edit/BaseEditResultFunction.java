/*
 * One-argument callback: kind 0 passes a BaseEditActivity source and the OnBackPressedCallback
 * argument to handleBackPress, and any other kind reports the ad error held by a
 * NativeResult.FailToLoad source to the AdCallback argument.
 */
package com.elrino.beauty_full.common.beautify.core.ui.edit;

import app.ads2.AdCallback;

import com.ads.control.helper.adnative.params.NativeResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.activity.OnBackPressedCallback;

public final class BaseEditResultFunction implements Function1 {
    public final int kind;
    public final Object source;

    public BaseEditResultFunction(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BaseEditActivity.handleBackPress((BaseEditActivity)
                        this.source, (OnBackPressedCallback) obj);
            default:
                ((AdCallback) obj).onAdFailedToLoad(((NativeResult.FailToLoad) this.source).getAdError());
                return Unit.INSTANCE;
        }
    }
}
