/*
 * Calls a wrapped BodyClearAction and returns Unit, so the clear action can be passed on as
 * another Function0.
 */
package app.body;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearActionInvoker implements Function0 {
    public final BodyClearAction action;

    public ClearActionInvoker(BodyClearAction bodyClearAction) {
        this.action = bodyClearAction;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
