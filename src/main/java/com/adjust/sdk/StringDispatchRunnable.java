package com.adjust.sdk;

import com.applovin.impl.mediation.g_2;

/**
 * Dispatches on type with a string and an extra object. For 0, it calls ActivityHandler.oOO00. For
 * any other value, it calls g_2.OoOOOo.
 */
public final class StringDispatchRunnable implements Runnable {
    public final int type;

    public final Object target;
    public final String message;

    /**
     * Must be a String for type 0 and a Runnable otherwise.
     */
    public final Object extra;

    public StringDispatchRunnable(int type, Object target, Object extra, String message) {
        this.type = type;
        this.target = target;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                g_2.OoOOOo((g_2) this.target, this.message, (Runnable) this.extra);
                break;
            case 0:
                // Argument order differs from the other branch: the message comes first, then the
                // extra as a String, then the handler last.
                ActivityHandler.oOO00(this.message, (String) this.extra, (ActivityHandler) this.target);
        }
    }
}
