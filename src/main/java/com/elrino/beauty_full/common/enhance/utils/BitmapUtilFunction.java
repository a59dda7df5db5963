/*
 * Function0 adapter that returns BitmapUtil.noOpCallback() each time it is invoked.
 */
package com.elrino.beauty_full.common.enhance.utils;

import kotlin.jvm.functions.Function0;

public final class BitmapUtilFunction implements Function0 {
    @Override
    public final Object invoke() {
        return BitmapUtil.noOpCallback();
    }
}
