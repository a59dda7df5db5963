/*
 * Zero-argument function that returns BitmapUtil.emptyUnitAction() each time it is invoked.
 */
package com.elrino.beauty_full.common.expand.utils;

import kotlin.jvm.functions.Function0;

public final class BitmapProviderFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BitmapUtil.emptyUnitAction();
    }
}
