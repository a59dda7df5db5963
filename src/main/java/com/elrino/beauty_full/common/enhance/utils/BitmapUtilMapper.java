/*
 * Function1 adapter that casts its argument to Bitmap and returns the result of
 * BitmapUtil.noOpBitmapConsumer.
 */
package com.elrino.beauty_full.common.enhance.utils;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class BitmapUtilMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return BitmapUtil.noOpBitmapConsumer((Bitmap) obj);
    }
}
