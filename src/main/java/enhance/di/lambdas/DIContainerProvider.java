/*
 * Returns DIContainer's view model container on each invoke and keeps no state of its own.
 */
package enhance.di.lambdas;

import com.elrino.beauty_full.common.enhance.di.DIContainer;

import kotlin.jvm.functions.Function0;

public final class DIContainerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DIContainer.provideViewModelContainer();
    }
}
