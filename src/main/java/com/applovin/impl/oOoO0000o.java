/*
 * Runnable with two deferred actions chosen by its selector. Selector 0 hands the held object to
 * z0_2.o0OOo, and any other value treats it as a View and asks the input method manager to show
 * the soft keyboard for it.
 */
package com.applovin.impl;

import app.permissions.ContextColors;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class oOoO0000o implements Runnable {
    public final int o00o0;
    public final Object O0oOO0;

    public oOoO0000o(Object obj, int i) {
        this.o00o0 = i;
        this.O0oOO0 = obj;
    }

    @Override
    public final void run() {
        switch (this.o00o0) {
            case 0:
                z0_2.o0OOo((z0_2) this.O0oOO0);
                break;
            default:
                View view = (View) this.O0oOO0;
                // The service is looked up through the view's own context, and flag 1 matches
                // InputMethodManager.SHOW_IMPLICIT.
                ContextColors.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                break;
        }
    }
}
