/*
 * Adapts an ActionFunction to Kotlin's Function0 by calling its invoke and then returning Unit.
 */
package app.body;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction implements Function0 {
    public final ActionFunction action;

    public InvokeDelegateAction(ActionFunction actionFunction) {
        this.action = actionFunction;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
