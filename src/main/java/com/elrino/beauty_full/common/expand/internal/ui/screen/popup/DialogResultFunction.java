/*
 * Zero-argument callback chosen by kind. Kind 0 returns
 * DialogActionResult.onPositiveClickAction(own); every other kind returns
 * RepositoryContainer.createRemoteConfigRepo(own).
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup;

import com.elrino.beauty_full.common.removeobject.di.RepositoryContainer;

import kotlin.jvm.functions.Function0;

public final class DialogResultFunction implements Function0 {
    public final int kind;

    public final Object own;

    /**
     * Nothing here ties kind to the type of obj; a mismatch shows up only when invoke casts it.
     */
    public DialogResultFunction(Object obj, int i) {
        this.kind = i;
        this.own = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogActionResult.onPositiveClickAction((DialogActionResult) this.own);
            default:
                return RepositoryContainer.createRemoteConfigRepo((RepositoryContainer) this.own);
        }
    }
}
