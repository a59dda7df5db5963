/*
 * No-argument function whose mode picks the action. Mode 0 calls onAdSkipped on a SplashActivity2
 * target and returns Unit; any other mode returns invokeNegativeClick's result for a
 * DialogActionResult target.
 */
package app.dialog;

import com.elrino.beauty_full.common.removeobject.internal.ui.dialog.DialogActionResult;
import firstopen.splash.SplashActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int mode;
    public final Object target;

    public ActionInvoker(Object target, int i) {
        this.mode = i;
        // target must have the type that mode casts to, or invoke throws ClassCastException.
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((SplashActivity2) this.target).onAdSkipped();
                return Unit.INSTANCE;
            default:
                return DialogActionResult.invokeNegativeClick((DialogActionResult) this.target);
        }
    }
}
