/*
 * Wraps a ClothesVoidCallbackB as a Kotlin Function0. invoke runs the callback, discards its
 * result and returns Unit.INSTANCE, as Function0 requires.
 */
package ads;

import app.ui.action.ClothesVoidCallbackB;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerEight implements Function0 {
    public final ClothesVoidCallbackB action;

    public ActionRunnerEight(ClothesVoidCallbackB action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
