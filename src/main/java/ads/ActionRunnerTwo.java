/*
 * Lets a ClearActionInvoker be used as a Kotlin Function0. invoke runs the invoker and returns
 * Unit.INSTANCE to the caller.
 */
package ads;

import app.body.ClearActionInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerTwo implements Function0 {
    public final ClearActionInvoker action;

    public ActionRunnerTwo(ClearActionInvoker action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
