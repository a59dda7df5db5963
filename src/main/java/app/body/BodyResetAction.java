/*
 * Kotlin Function0 that calls updateSelection on the activity's body adapter and returns Unit; the
 * activity is fixed at construction.
 */
package app.body;

import com.elrino.facemagic.ui.body.BodyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BodyResetAction implements Function0 {
    public final BodyActivity activity;

    public BodyResetAction(BodyActivity bodyActivity) {
        this.activity = bodyActivity;
    }

    @Override
    public final Object invoke() {
        int stable = BodyActivity.stable;
        activity.getBodyAdapter().updateSelection();
        return Unit.INSTANCE;
    }
}
