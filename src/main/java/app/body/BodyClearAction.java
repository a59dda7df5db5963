/*
 * Wraps the view model's clearBody as a no-argument Kotlin function, usable wherever a Function0
 * callback is expected; it always returns Unit.
 */
package app.body;

import com.elrino.facemagic.ui.body.BodyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BodyClearAction implements Function0 {
    public final BodyActivity activity;

    public BodyClearAction(BodyActivity bodyActivity) {
        this.activity = bodyActivity;
    }

    @Override
    public final Object invoke() {
        int stable = BodyActivity.stable;
        this.activity.getViewModel().clearBody();
        return Unit.INSTANCE;
    }
}
