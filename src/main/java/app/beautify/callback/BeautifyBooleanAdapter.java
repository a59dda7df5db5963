/*
 * Adapts a Kotlin one-argument function to BeautifyCallbackV2.noopClose, casting the untyped
 * argument to Boolean before delegating.
 */
package app.beautify.callback;

import com.elrino.beauty_full.common.beautify.template2.config.module.callback.BeautifyCallbackV2;

import kotlin.jvm.functions.Function1;

public final class BeautifyBooleanAdapter implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return BeautifyCallbackV2.noopClose((Boolean) p1);
    }
}
