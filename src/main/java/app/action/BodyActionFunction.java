/*
 * Wraps one of two deferred actions on an activity as a Kotlin Function0, chosen by an integer
 * kind fixed at construction.
 */
package app.action;

import androidx.activity.ComponentActivity;

import com.elrino.facemagic.ui.body.BodyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BodyActionFunction implements Function0 {
    public final int kind;
    public final ComponentActivity target;

    public BodyActionFunction(ComponentActivity obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity obj = this.target;
        // Kind 0 treats the target as a PickPhotoBaseActivity and returns what
        // createPermissionUtil gives. Any other kind, such as 1 or -5, treats it as a
        // BodyActivity, runs its view model action and returns Unit. A target of the wrong type
        // for its kind fails the cast.
        switch (this.kind) {
            case 0:
                return PickPhotoBaseActivity.createPermissionUtil((PickPhotoBaseActivity) obj);
            default:
                BodyActivity bodyActivity = (BodyActivity) obj;
                bodyActivity.getViewModel().handleAction();
                return Unit.INSTANCE;
        }
    }
}
