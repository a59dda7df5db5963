/*
 * A no-argument callback that does nothing and returns Kotlin's Unit instance.
 */
package app.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
