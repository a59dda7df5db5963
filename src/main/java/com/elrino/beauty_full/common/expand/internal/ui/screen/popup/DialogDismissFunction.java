/*
 * Zero-argument callback chosen by kind. Kind 0 returns
 * DialogActionResult.isCancelableArgument(own); any other kind calls onAdSkipped on a
 * SplashActivity2 and returns Unit.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup;

import firstopen.splash.SplashActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissFunction implements Function0 {
    public final int kind;

    public final Object own;

    public DialogDismissFunction(Object obj, int i) {
        this.kind = i;
        this.own = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind other than 0 falls to the default branch, so own must then be a
        // SplashActivity2 or the cast throws.
        switch (this.kind) {
            case 0:
                return DialogActionResult.isCancelableArgument((DialogActionResult) this.own);
            default:
                ((SplashActivity2) this.own).onAdSkipped();
                return Unit.INSTANCE;
        }
    }
}
