/*
 * Supplies one of two values chosen by the id fixed at construction: id 0 yields the result of
 * BeautifyCallbackV2.noopEditMoreAction().
 */
package app.beautify.callback;

import com.elrino.beauty_full.common.beautify.template2.config.module.callback.BeautifyCallbackV2;
import com.elrino.beauty_full.common.expand.di.DIContainer;

import kotlin.jvm.functions.Function0;

public final class DiContainerFactory implements Function0 {
    public final int id;

    public DiContainerFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return BeautifyCallbackV2.noopEditMoreAction();
            // Every id other than 0 returns the same DIContainer.INSTANCE object, not a new one.
            default:
                return DIContainer.INSTANCE;
        }
    }
}
