/*
 * Wraps a ClothesVoidCallback as a no-argument Kotlin function. The callback runs on each invoke,
 * and the caller always gets Unit.INSTANCE back.
 */
package ads;

import app.ui.action.ClothesVoidCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerNine implements Function0 {
    public final ClothesVoidCallback action;

    public ActionRunnerNine(ClothesVoidCallback action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
