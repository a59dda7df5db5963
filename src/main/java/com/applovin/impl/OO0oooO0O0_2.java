/*
 * Runnable whose selector picks one of two deferred calls. Selector 0 passes the held object to
 * d0_2.OO0OO00O0o, and any other value casts it to Ooo0000o_2 from the com.facebook.internal
 * package and calls its Ooo0000o method.
 */
package com.applovin.impl;

public final class OO0oooO0O0_2 implements Runnable {
    public final int o00o0;
    public final Object O0oOO0;

    public OO0oooO0O0_2(Object obj, int i) {
        this.o00o0 = i;
        this.O0oOO0 = obj;
    }

    @Override
    public final void run() {
        switch (this.o00o0) {
            case 0:
                d0_2.OO0OO00O0o((d0_2) this.O0oOO0);
                break;
            default:
                ((com.facebook.internal.OO0oooO0O0_2.Ooo0000o_2) this.O0oOO0).Ooo0000o();
                break;
        }
    }
}
