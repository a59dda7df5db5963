/*
 * Dispatches on type with one argument. For 0, it calls ActivityHandler.O0o00O with an
 * AdjustEvent. For any other value, it calls g_2.OOO0OOOoOO with an Activity.
 */
package com.adjust.sdk;

import android.app.Activity;

import com.applovin.impl.mediation.g_2;

public final class TrackEventOrAdapterRunnable implements Runnable {
    public final int type;

    public final Object target;
    /**
     * Untyped; it must be an AdjustEvent for type 0 and an Activity otherwise.
     */
    public final Object argument;

    public TrackEventOrAdapterRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                g_2.OOO0OOOoOO((g_2) this.target, (Activity) this.argument);
                break;
            case 0:
                ActivityHandler.O0o00O((ActivityHandler) this.target, (AdjustEvent) this.argument);
        }
    }
}
