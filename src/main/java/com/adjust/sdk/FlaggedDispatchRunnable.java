/*
 * Dispatches on type with a stored flag. For 0, it calls ActivityHandler.O0O00O00 with target and
 * flag. For any other value, it calls y3_2.o000Ooo.
 */
package com.adjust.sdk;

import com.applovin.impl.y3_2;

public final class FlaggedDispatchRunnable implements Runnable {
    public final int type;

    /**
     * Declared as Object; its class must match what the type code expects or the cast in run
     * fails.
     */
    public final Object target;
    public final boolean isEnabled;

    public FlaggedDispatchRunnable(int type, Object target, boolean enabled) {
        this.type = type;
        this.target = target;
        this.isEnabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                y3_2.o000Ooo((y3_2) this.target, this.isEnabled);
                break;
            case 0:
                ActivityHandler.O0O00O00((ActivityHandler) this.target, this.isEnabled);
        }
    }
}
