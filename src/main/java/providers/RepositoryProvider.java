/*
 * Returns a new ObjectDetectedRepoImpl on every invoke. No instance is cached or shared between
 * calls.
 */
package providers;

import com.elrino.beauty_full.common.removeobject.internal.data.repository.ObjectDetectedRepoImpl;

import kotlin.jvm.functions.Function0;

public final class RepositoryProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ObjectDetectedRepoImpl();
    }
}
