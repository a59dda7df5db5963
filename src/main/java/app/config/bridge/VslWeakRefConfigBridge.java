/*
 * Untyped six-argument Kotlin function that forwards to
 * VslActionConfigModel.defaultActionNextAfterGen. The first argument must be a WeakReference and
 * the other five must be Strings, or the casts throw ClassCastException.
 */
package app.config.bridge;

import com.elrino.beauty_full.common.clothes.config.modelconfig.VslActionConfigModel;

import kotlin.jvm.functions.Function6;

import java.lang.ref.WeakReference;

public final class VslWeakRefConfigBridge implements Function6 {

    @Override // app.functions.ArgFunction6
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return VslActionConfigModel.defaultActionNextAfterGen((WeakReference) p1, (String) p2, (String) p3, (String) p4, (String) p5, (String) p6);
    }
}
