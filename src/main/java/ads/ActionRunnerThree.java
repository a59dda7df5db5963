/*
 * Adapts a DispatchAction to Function0. invoke calls the action exactly once and returns
 * Unit.INSTANCE, whatever the action itself returns.
 */
package ads;

import app.ui.action.DispatchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerThree implements Function0 {
    public final DispatchAction action;

    public ActionRunnerThree(DispatchAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
