/*
 * Runnable that branches on kind: 0 calls EnhanceEditActivity.expandRewardGen with the target
 * activity, and any other kind passes the target ByteArrayInputStream to
 * SharedStateSingleton.processStream.
 */
package com.elrino.beauty_full.common.enhance.internal.ui.screen.edit;

import java.io.ByteArrayInputStream;

import shared.SharedStateSingleton;

public final class EnhanceEditBitmapRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target is stored untyped and cast only in run(), so it must match the kind given here.
     */
    public EnhanceEditBitmapRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EnhanceEditActivity.expandRewardGen((EnhanceEditActivity) this.target);
                break;
            default:
                SharedStateSingleton.processStream((ByteArrayInputStream) this.target);
                break;
        }
    }
}
