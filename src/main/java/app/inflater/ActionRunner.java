/*
 * Runnable that picks one of three deferred actions by kind, casting its two Object slots at run
 * time. Kind 0 runs the second slot as a Runnable and then releases the first slot's
 * AppPreferences.Guard; kind 1 passes an ActivityHandler and an AdjustEvent to
 * ActivityHandler.OO0oooO0O0; any other kind calls MaxAdViewImpl.OO0OO00O0o.
 */
package app.inflater;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustEvent;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.s2_2;

public final class ActionRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (kind) {
            case 0:
                AppPreferences.Guard guard = (AppPreferences.Guard) firstArg;
                guard.getClass();
                try {
                    ((Runnable) secondArg).run();
                    return;
                } finally {
                    // The finally block releases the guard after the return above, and also when
                    // the Runnable throws.
                    guard.release();
                }
            case 1:
                ActivityHandler.OO0oooO0O0((ActivityHandler) firstArg, (AdjustEvent) secondArg);
                return;
            default:
                MaxAdViewImpl.OO0OO00O0o((MaxAdViewImpl) firstArg, (s2_2) secondArg);
                return;
        }
    }
}
