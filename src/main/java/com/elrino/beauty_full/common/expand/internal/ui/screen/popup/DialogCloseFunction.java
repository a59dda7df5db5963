/*
 * Zero-argument callback with three kinds. Kind 0 returns
 * DialogActionResult.readContentDialogArgument(own), kind 1 does nothing and returns Unit, and any
 * other kind returns RepositoryContainer.createApiRepository(own).
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup;

import com.elrino.beauty_full.common.removeobject.di.RepositoryContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCloseFunction implements Function0 {
    public final int kind;

    public final Object own;

    public DialogCloseFunction(Object obj, int i) {
        this.kind = i;
        this.own = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogActionResult.readContentDialogArgument((DialogActionResult) this.own);
            // Kind 1 never reads own, so own may be any object, including null, for this kind.
            case 1:
                return Unit.INSTANCE;
            default:
                return RepositoryContainer.createApiRepository((RepositoryContainer) this.own);
        }
    }
}
