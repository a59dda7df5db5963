/*
 * Dispatches on type with two extra arguments. For 0, it calls ActivityHandler.o00oOO0ooO with an
 * AdjustEvent and an OnPurchaseVerificationFinishedListener. For any other value, it calls
 * g_2.o00o0 with MaxAdapterResponseParameters and an Activity.
 */
package com.adjust.sdk;

import android.app.Activity;

import com.applovin.impl.mediation.g_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class PurchaseOrAdapterRunnable implements Runnable {
    public final int type;

    public final Object target;
    /**
     * Untyped; it must be an AdjustEvent for type 0 and a MaxAdapterResponseParameters otherwise.
     */
    public final Object firstArgument;
    /**
     * Must be an OnPurchaseVerificationFinishedListener for type 0 and an Activity otherwise.
     */
    public final Object secondArgument;

    /**
     * The type code comes last in this constructor, unlike in some sibling runnables.
     */
    public PurchaseOrAdapterRunnable(Object target, Object firstArgument, Object secondArgument, int type) {
        this.type = type;
        this.target = target;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                g_2.o00o0((g_2) this.target, (MaxAdapterResponseParameters) this.firstArgument, (Activity) this.secondArgument);
                break;
            case 0:
                ActivityHandler.o00oOO0ooO((ActivityHandler) this.target, (AdjustEvent) this.firstArgument, (OnPurchaseVerificationFinishedListener) this.secondArgument);
        }
    }
}
