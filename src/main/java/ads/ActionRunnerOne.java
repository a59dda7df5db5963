/*
 * Adapts a DispatchFunction0 to Function0. invoke delegates once to the stored action and then
 * returns Unit.INSTANCE as the result.
 */
package ads;

import app.ui.action.DispatchFunction0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerOne implements Function0 {
    public final DispatchFunction0 action;

    public ActionRunnerOne(DispatchFunction0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
