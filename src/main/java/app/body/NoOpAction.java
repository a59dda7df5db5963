/*
 * Function0 that does nothing when invoked and returns Unit, usable as an empty callback.
 */
package app.body;

import com.elrino.facemagic.ui.body.BodyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        int stable = BodyActivity.stable;
        return Unit.INSTANCE;
    }
}
