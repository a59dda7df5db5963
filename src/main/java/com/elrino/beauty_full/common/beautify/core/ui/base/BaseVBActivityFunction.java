/*
 * Zero-argument callback with two modes: kind 0 reads system config from a captured BaseVBActivity
 * through getSystemConfigFrom, and any other kind runs a wrapped Function0 and returns Unit.
 */
package com.elrino.beauty_full.common.beautify.core.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BaseVBActivityFunction implements Function0 {
    public final Object action;
    public final int kind;

    public BaseVBActivityFunction(Object obj, int i) {
        this.kind = i;
        this.action = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object action = this.action;
        switch (i) {
            case 0:
                return BaseVBActivity.getSystemConfigFrom((BaseVBActivity) action);
            default:
                ((Function0) action).invoke();
                return Unit.INSTANCE;
        }
    }
}
