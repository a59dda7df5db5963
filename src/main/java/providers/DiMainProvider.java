/*
 * Builds a new ViewModelContainer on every invoke, so each caller gets its own instance.
 */
package providers;

import com.elrino.beauty_full.common.removeobject.di.ViewModelContainer;

import kotlin.jvm.functions.Function0;

public final class DiMainProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ViewModelContainer();
    }
}
