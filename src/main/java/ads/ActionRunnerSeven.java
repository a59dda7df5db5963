/*
 * Exposes a ResultFragmentReferenceAlt as a Function0. invoke runs it, ignores anything it
 * produces and returns Unit.INSTANCE to the caller.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import result.ResultFragmentReferenceAlt;

public final class ActionRunnerSeven implements Function0 {
    public final ResultFragmentReferenceAlt action;

    public ActionRunnerSeven(ResultFragmentReferenceAlt action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
