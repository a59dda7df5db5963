/*
 * Supplies a value chosen by kind. Kind 0 asks RepositoryContainer for its remote config
 * repository. Any other kind reads the PhotoAction stored in a ConfirmDialogFragment's arguments.
 */
package enhance.di.lambdas;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.elrino.beauty_full.common.enhance.di.RepositoryContainer;

import kotlin.jvm.functions.Function0;

import result.ConfirmDialogFragment;
import result.PhotoAction;

public final class ArgsTypeProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ArgsTypeProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PhotoAction photoAction;
        switch (this.kind) {
            case 0:
                return RepositoryContainer.createRemoteConfigRepo((RepositoryContainer) this.target);
            default:
                Bundle requireArguments = ((ConfirmDialogFragment) this.target).requireArguments();
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. A missing KEY_CONTENT_DIALOG entry yields null instead.
                PhotoAction action = (PhotoAction) BundleCompat.getSerializable(requireArguments, "KEY_CONTENT_DIALOG", PhotoAction.class);
                // A null action falls back to PhotoAction.Exit, so a dialog built without this key
                // acts as the Exit case.
                if (action == null) {
                    photoAction = PhotoAction.Exit;
                } else {
                    photoAction = action;
                }
                return photoAction;
        }
    }
}
