/*
 * Kind 0 asks a RepositoryContainer for its reward ad utilities. Any other kind treats the target
 * as a Function0, passes it to ExpandEditActivity.invokeCallback and returns whatever that call
 * returns.
 */
package enhance.di.lambdas;

import com.elrino.beauty_full.common.enhance.di.RepositoryContainer;
import com.elrino.beauty_full.common.expand.internal.ui.screen.edit.ExpandEditActivity;

import kotlin.jvm.functions.Function0;

public final class ExpandEditFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ExpandEditFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RepositoryContainer.createRewardAdUtils((RepositoryContainer) this.target);
            default:
                return ExpandEditActivity.invokeCallback((Function0) this.target);
        }
    }
}
