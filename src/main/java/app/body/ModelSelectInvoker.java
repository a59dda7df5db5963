/*
 * Wraps a BodyModelSelectAction as another Function0: invoking it runs the wrapped selection and
 * returns Unit.
 */
package app.body;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelSelectInvoker implements Function0 {
    public final BodyModelSelectAction invoker;

    public ModelSelectInvoker(BodyModelSelectAction bodyModelSelectAction) {
        this.invoker = bodyModelSelectAction;
    }

    @Override
    public final Object invoke() {
        invoker.invoke();
        return Unit.INSTANCE;
    }
}
