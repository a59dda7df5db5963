/*
 * Captures a BodyActivity and one BodyModel at construction. When invoked, it asks the activity's
 * view model to select that model. Because the model is bound in advance, the caller needs no
 * arguments.
 */
package app.body;

import com.elrino.facemagic.model.body.BodyModel;
import com.elrino.facemagic.ui.body.BodyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BodyModelSelectAction implements Function0 {
    public final BodyActivity activity;
    public final BodyModel model;

    public BodyModelSelectAction(BodyActivity bodyActivity, BodyModel bodyModel) {
        this.activity = bodyActivity;
        this.model = bodyModel;
    }

    @Override
    public final Object invoke() {
        int stable = BodyActivity.stable;
        activity.getViewModel().selectBody(model);
        return Unit.INSTANCE;
    }
}
