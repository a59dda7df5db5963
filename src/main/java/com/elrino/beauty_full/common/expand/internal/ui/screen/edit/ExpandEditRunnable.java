/*
 * Wraps one deferred UI step in a Runnable: run() picks the step by kind and casts target and
 * argument to the types that step needs.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.edit;

import android.net.Uri;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ExpandEditRunnable implements Runnable {
    // 0: hand a generated image to the activity; otherwise load a URI into an image view.
    public final int kind;

    /**
     * An ExpandEditActivity for kind 0 and an ImageView otherwise; if the type does not match the
     * kind, run throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    /**
     * A String for kind 0 and a Uri otherwise; both implement Comparable, so one field can hold
     * either.
     */
    public final Comparable argument;

    public ExpandEditRunnable(KeyEvent.Callback callback, Comparable comparable, int i) {
        this.kind = i;
        this.target = callback;
        this.argument = comparable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ExpandEditActivity.onGenImageSuccess((ExpandEditActivity) this.target, (String) this.argument);
                return;
            default: {
                ImageView view = (ImageView) this.target;
                ImageViewUtils.oO0O00((Uri) this.argument, view);
                return;
            }
        }
    }
}
