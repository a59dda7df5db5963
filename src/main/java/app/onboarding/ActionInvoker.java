/*
 * Renders content again by passing its captured enabled flag and ComposableContent, plus the
 * Composer it receives, to TestLog.render. It fits the Function2 shape of a callback that takes a
 * Composer and an Integer, where only the Composer is used.
 */
package app.onboarding;

import app.content.ComposableContent;
import app.log.ComposeUtils;
import app.log.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final boolean enabled;
    public final ComposableContent config;
    public final int variant;

    public ActionInvoker(boolean enabled1, ComposableContent config, int composeFlags) {
        this.enabled = enabled1;
        this.config = config;
        this.variant = composeFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer1 = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is ORed into the stored flags before ComposeUtils.updateChangedFlags runs; e.g.
        // stored flags 6 become 7.
        int changed1 = ComposeUtils.updateChangedFlags(this.variant | 1);
        boolean bool = this.enabled;
        ComposableContent callbacks = this.config;
        TestLog.render(bool, callbacks, composer1, changed1);
        return Unit.INSTANCE;
    }
}
