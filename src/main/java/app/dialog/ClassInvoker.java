/*
 * No-argument function. In mode 0 it does nothing and returns Unit; in any other mode it returns
 * invokePositiveClick's result for the target cast to DialogActionResult.
 */
package app.dialog;

import com.elrino.beauty_full.common.removeobject.internal.ui.dialog.DialogActionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClassInvoker implements Function0 {
    public final int mode;
    public final Object target;

    public ClassInvoker(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // target is not read in this mode, so it may be any value, null included.
                return Unit.INSTANCE;
            default:
                return DialogActionResult.invokePositiveClick((DialogActionResult) this.target);
        }
    }
}
