/*
 * Adapts a FunctionDispatcher to Function0. Each invoke forwards to the dispatcher's invoke and
 * returns Unit.INSTANCE instead of its result.
 */
package ads;

import app.ui.action.FunctionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerSix implements Function0 {
    public final FunctionDispatcher action;

    public ActionRunnerSix(FunctionDispatcher action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
