/*
 * Creates a fresh RepositoryContainer on each invoke. It reads DIContainer's app context at call
 * time, not when the provider is constructed.
 */
package providers;

import com.elrino.beauty_full.common.removeobject.di.DIContainer;
import com.elrino.beauty_full.common.removeobject.di.RepositoryContainer;

import kotlin.jvm.functions.Function0;

public final class DiSecondaryProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new RepositoryContainer(DIContainer.INSTANCE.getAppContext());
    }
}
