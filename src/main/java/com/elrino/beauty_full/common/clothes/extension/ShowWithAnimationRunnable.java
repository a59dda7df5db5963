/*
 * Runnable whose kind picks the action: 0 casts the target to a TextView and hands it to
 * ViewExtKt$showWithAnimation$1.animateTextView, and any other kind casts it to
 * CommunicatorMessageImpl for MessagingServiceImpl.Ooo0000o.
 */
package com.elrino.beauty_full.common.clothes.extension;

import android.widget.TextView;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;

public final class ShowWithAnimationRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match the kind, because the cast happens only in run() and a mismatch
     * throws ClassCastException there.
     */
    public ShowWithAnimationRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewExtKt$showWithAnimation$1.animateTextView((TextView) this.target);
                break;
            default:
                MessagingServiceImpl.Ooo0000o((CommunicatorMessageImpl) this.target);
                break;
        }
    }
}
