/*
 * One-argument function that casts its argument to Bitmap and returns
 * BitmapUtil.emptyBitmapConsumer of it; an argument that is not a Bitmap throws
 * ClassCastException.
 */
package com.elrino.beauty_full.common.expand.utils;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class BitmapTransformFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BitmapUtil.emptyBitmapConsumer((Bitmap) obj);
    }
}
