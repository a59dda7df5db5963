/*
 * Kind 0 fetches the repository container from DIContainer on every invoke. Any other kind returns
 * the single AppModule.INSTANCE object.
 */
package enhance.di.lambdas;

import com.elrino.beauty_full.common.enhance.di.DIContainer;

import kotlin.jvm.functions.Function0;

import appmodule.AppModule;

public final class DIProvider implements Function0 {
    public final int kind;

    public DIProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DIContainer.provideRepositoryContainer();
            default:
                return AppModule.INSTANCE;
        }
    }
}
