/*
 * When invoked, sets the activity's isLoading field back to false and returns Unit; the activity
 * is fixed at construction.
 */
package app.body;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.elrino.facemagic.ui.body.BodyActivity;

public final class ClearLoadingFlagAction implements Function0 {
    public final BodyActivity activity;

    public ClearLoadingFlagAction(BodyActivity bodyActivity) {
        this.activity = bodyActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.isLoading = false;
        return Unit.INSTANCE;
    }
}
