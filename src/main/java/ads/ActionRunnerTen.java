/*
 * Wraps the BeautyActionFunction from app.ui.action, a different type from the one in
 * app.beauty.ui, as a Function0 that returns Unit.INSTANCE.
 */
package ads;

import app.ui.action.BeautyActionFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerTen implements Function0 {
    public final BeautyActionFunction action;

    public ActionRunnerTen(BeautyActionFunction action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
