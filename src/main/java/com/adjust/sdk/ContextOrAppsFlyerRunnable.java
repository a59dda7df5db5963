/*
 * Dispatches on type. For 0, it casts target to Context and calls AdjustInstance.OO0OO00O0o. For
 * any other value, it casts target to AFa1tSDK and calls AFa1tSDK.OoOOOo.
 */
package com.adjust.sdk;

import android.content.Context;

import com.appsflyer.internal.AFa1tSDK;

public final class ContextOrAppsFlyerRunnable implements Runnable {
    public final Object target;

    public final int type;

    public ContextOrAppsFlyerRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Java still matches case 0 here even though default is listed first; a target of the
        // wrong class fails with ClassCastException.
        switch (this.type) {
            default:
                AFa1tSDK.OoOOOo((AFa1tSDK) this.target);
                break;
            case 0:
                AdjustInstance.OO0OO00O0o((Context) this.target);
        }
    }
}
