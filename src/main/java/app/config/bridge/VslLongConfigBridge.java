/*
 * Adapts VslActionConfigModel.defaultLogGenerateResult to an untyped six-argument Kotlin function.
 * The first five arguments are cast to String and the sixth to Long, so an argument of the wrong
 * type throws ClassCastException.
 */
package app.config.bridge;

import com.elrino.beauty_full.common.clothes.config.modelconfig.VslActionConfigModel;

import kotlin.jvm.functions.Function6;

public final class VslLongConfigBridge implements Function6 {

    @Override // app.functions.ArgFunction6
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return VslActionConfigModel.defaultLogGenerateResult((String) p1, (String) p2, (String) p3, (String) p4, (String) p5, (Long) p6);
    }
}
