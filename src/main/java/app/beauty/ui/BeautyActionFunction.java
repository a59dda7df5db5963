/*
 * Holds a target and an integer kind, and when invoked either starts an image save in a coroutine
 * or runs a dialog action. ScanCompletedListener invokes one of these when a media scan completes.
 */
package app.beauty.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.elrino.facemagic.ui.beauty.BeautyActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import result.DialogActionRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BeautyActionFunction implements Function0 {
    public final int kind;
    public final Object target;

    public BeautyActionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = BeautyActivity.defaultPosition;
                BeautyActivity beautyActivity = (BeautyActivity) obj;
                // The save runs asynchronously in the activity's lifecycle scope, so invoke
                // returns Unit at once. The coroutine is cancelled if that scope ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(beautyActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveImageAction(beautyActivity).invoke(continuation));
                return Unit.INSTANCE;
            // Every kind other than 0 treats the target as a DialogActionRunner, and a target of
            // another type fails the cast.
            default:
                ((DialogActionRunner) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
