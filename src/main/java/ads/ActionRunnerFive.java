/*
 * Adapts an InvokeDelegateAction to Function0. Each invoke calls the action once and returns
 * Unit.INSTANCE in place of any result.
 */
package ads;

import app.body.InvokeDelegateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerFive implements Function0 {
    public final InvokeDelegateAction action;

    public ActionRunnerFive(InvokeDelegateAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
