/*
 * Dispatches on type. For 0, it casts target to ActivityHandler and calls Oo0Oo0o. For any other
 * value, it casts target to x7 and calls oO0O00.
 */
package com.adjust.sdk;

import com.applovin.impl.x7;

public final class SingleArgDispatchRunnable implements Runnable {
    public final int type;

    public final Object target;

    public SingleArgDispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                x7.oO0O00((x7) this.target);
                break;
            case 0:
                ActivityHandler.Oo0Oo0o((ActivityHandler) this.target);
        }
    }
}
