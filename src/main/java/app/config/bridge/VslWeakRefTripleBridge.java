/*
 * Untyped four-argument Kotlin function that casts its arguments to a WeakReference followed by
 * three Strings and forwards them to VslActionConfigModel.defaultOnExploreMore.
 */
package app.config.bridge;

import com.elrino.beauty_full.common.clothes.config.modelconfig.VslActionConfigModel;

import kotlin.jvm.functions.Function4;

import java.lang.ref.WeakReference;

public final class VslWeakRefTripleBridge implements Function4 {

    @Override // app.functions.ArgFunction4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return VslActionConfigModel.defaultOnExploreMore((WeakReference) p1, (String) p2, (String) p3, (String) p4);
    }
}
