/*
 * Kind 0 creates the shared preferences object from a RepositoryContainer. Any other kind handles
 * a ConfirmDialogFragment's negative action: it notifies the fragment's listener, then dismisses
 * the dialog.
 */
package enhance.di.lambdas;

import com.elrino.beauty_full.common.enhance.di.RepositoryContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import result.ConfirmDialogFragment;

public final class NegativeClickDismisser implements Function0 {
    public final int kind;
    public final Object target;

    public NegativeClickDismisser(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RepositoryContainer.createSharedPref((RepositoryContainer) this.target);
            default:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.target;
                ConfirmDialogFragment.ConfirmListener confirmListener = confirmDialogFragment.listener;
                // The listener is optional, and the dialog is dismissed even when none is set. The
                // listener runs before dismiss, so it is called while the dialog is still showing.
                if (confirmListener != null) {
                    confirmListener.onNegativeClick();
                }
                confirmDialogFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
