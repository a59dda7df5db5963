/*
 * Constant supplier: mode 0 returns DefaultResult.INSTANCE, and any other mode returns Kotlin's
 * Unit, which carries no value.
 */
package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    public final int mode;

    public ResultSupplier(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return DefaultResult.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
