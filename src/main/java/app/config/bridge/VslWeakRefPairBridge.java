/*
 * Untyped three-argument Kotlin function that casts its arguments to a WeakReference and two
 * Strings and forwards them, in that order, to VslActionConfigModel.defaultBackNavigationClick.
 */
package app.config.bridge;

import com.elrino.beauty_full.common.clothes.config.modelconfig.VslActionConfigModel;

import kotlin.jvm.functions.Function3;

import java.lang.ref.WeakReference;

public final class VslWeakRefPairBridge implements Function3 {

    @Override // app.functions.ArgFunction3
    public final Object invoke(Object p1, Object p2, Object p3) {
        return VslActionConfigModel.defaultBackNavigationClick((WeakReference) p1, (String) p2, (String) p3);
    }
}
