/*
 * Wraps another zero-argument callback, runs it, and discards its result, so callers always get
 * Unit.
 */
package allfeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallbackLambda implements Function0 {
    public final Function0 callback;

    public InvokeCallbackLambda(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
