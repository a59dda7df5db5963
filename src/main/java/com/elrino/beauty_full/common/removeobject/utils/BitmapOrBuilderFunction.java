/*
 * One-argument function whose kind picks the target. Kind 0 casts the argument to Bitmap for
 * BitmapUtil.emptyBitmapCallback, and any other kind casts it to String for
 * BeautyCallbacksBuilderV2.invokeOptionClick.
 */
package com.elrino.beauty_full.common.removeobject.utils;

import android.graphics.Bitmap;

import com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2;
import com.elrino.beauty_full.common.enhance.utils.BitmapUtil;

import kotlin.jvm.functions.Function1;

public final class BitmapOrBuilderFunction implements Function1 {
    public final int kind;

    public BitmapOrBuilderFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BitmapUtil.emptyBitmapCallback((Bitmap) obj);
            default:
                return BeautyCallbacksBuilderV2.invokeOptionClick((String) obj);
        }
    }
}
