/*
 * Zero-argument callback for two kinds of owner. Kind 0 returns
 * DialogActionResult.isGoneContentArgument(own); any other kind tells a SplashActivity2 to go to
 * its next screen and returns Unit.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup;

import firstopen.splash.SplashActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionFunction implements Function0 {
    public final int kind;

    public final Object own;

    public DialogActionFunction(Object obj, int i) {
        this.kind = i;
        this.own = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // own is cast inside each branch, so if kind and the owner's type disagree, invoke throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return DialogActionResult.isGoneContentArgument((DialogActionResult) this.own);
            default:
                ((SplashActivity2) this.own).goToNextScreen();
                return Unit.INSTANCE;
        }
    }
}
