/*
 * Returns a deferred action chosen by the int given at construction. Kind 0 turns an
 * AdRequestBuilder into a combined coroutine scope. Any other kind opens PickPhotoActivity from a
 * BodyActivity through that activity's result launcher. The target is cast according to the kind,
 * so each kind must be paired with its matching type.
 */
package app.base2;

import android.content.Intent;

import com.elrino.facemagic.ui.body.BodyActivity;
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ChangePhotoLauncher implements Function0 {
    public final int kind;
    public final Object target;

    public ChangePhotoLauncher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Intent intent;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AdRequestBuilder adRequestBuilder = (AdRequestBuilder) obj;
                // Adds the builder's context to its scope, then adds its tag. Each plus returns a
                // new scope, so the builder's own scope is never changed.
                return CoroutineScopeKt.plus(CoroutineScopeKt.plus(adRequestBuilder.scope, adRequestBuilder.context), adRequestBuilder.tag);
            default:
                BodyActivity bodyActivity = (BodyActivity) obj;
                int i = BodyActivity.DEFAULT_INDEX;
                bodyActivity.getClass();
                intent = new Intent(bodyActivity, PickPhotoActivity.class);
                // Sets this flag so PickPhotoActivity opens in change-photo mode. The result comes
                // back through the activity's photoResultLauncher.
                intent.putExtra("KEY_BUNDLE_IS_CHANGE_PHOTO", true);
                bodyActivity.getPhotoResultLauncher().launch(intent);
                return Unit.INSTANCE;
        }
    }
}
