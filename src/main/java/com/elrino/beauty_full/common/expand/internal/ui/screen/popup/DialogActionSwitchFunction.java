/*
 * Zero-argument callback with three branches chosen by kind. Kind 0 returns
 * DialogActionResult.isGoneIconAdsArgument(own), kind 1 calls onAdLoadStarted on a SplashActivity2
 * and returns Unit, and any other kind returns RepositoryContainer.createRewardAdUtils(own).
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup;

import com.elrino.beauty_full.common.removeobject.di.RepositoryContainer;

import firstopen.splash.SplashActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionSwitchFunction implements Function0 {
    public final int kind;

    public final Object own;

    public DialogActionSwitchFunction(Object obj, int i) {
        this.kind = i;
        this.own = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // own must be the type its kind expects; otherwise the cast throws ClassCastException
        // here, not at construction.
        switch (this.kind) {
            case 0:
                return DialogActionResult.isGoneIconAdsArgument((DialogActionResult) this.own);
            case 1:
                ((SplashActivity2) this.own).onAdLoadStarted();
                return Unit.INSTANCE;
            default:
                return RepositoryContainer.createRewardAdUtils((RepositoryContainer) this.own);
        }
    }
}
