/*
 * Supplies one of three values. Kind 0 builds the API repository from a RepositoryContainer. Kind
 * 1 reads the GONE_ADS_REWARD flag from a ConfirmDialogFragment. Any other kind defers to
 * ExpandEditActivity.provideFlag.
 */
package enhance.di.lambdas;

import android.os.BaseBundle;

import com.elrino.beauty_full.common.enhance.di.RepositoryContainer;
import com.elrino.beauty_full.common.expand.internal.ui.screen.edit.ExpandEditActivity;

import kotlin.jvm.functions.Function0;

import result.ConfirmDialogFragment;

public final class ArgumentsFlagProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ArgumentsFlagProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RepositoryContainer.createApiRepository((RepositoryContainer) this.target);
            case 1:
                BaseBundle arguments = ((ConfirmDialogFragment) this.target).getArguments();
                // A fragment without arguments gives false.
                if (arguments == null) {
                    return false;
                }
                // An arguments bundle that lacks the key also gives false, through the default
                // passed here.
                return Boolean.valueOf(arguments.getBoolean("GONE_ADS_REWARD", false));
            default:
                return ExpandEditActivity.provideFlag((ExpandEditActivity) this.target);
        }
    }
}
