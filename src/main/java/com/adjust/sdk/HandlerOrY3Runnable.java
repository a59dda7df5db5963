package com.adjust.sdk;

import com.applovin.impl.y3_2;

/**
 * Dispatches on type. For 0, it casts target to ActivityHandler and calls o000Ooo. For any other
 * value, it casts target to y3_2 and calls O0oOO0.
 */
public final class HandlerOrY3Runnable implements Runnable {
    public final int type;

    public final Object target;

    public HandlerOrY3Runnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                y3_2.O0oOO0((y3_2) this.target);
                break;
            case 0:
                ActivityHandler.o000Ooo((ActivityHandler) this.target);
        }
    }
}
