/*
 * Untyped three-argument Kotlin function that casts each argument to String and forwards them, in
 * order, to VslActionConfigModel.defaultOnGenClothesClick.
 */
package app.config.bridge;

import com.elrino.beauty_full.common.clothes.config.modelconfig.VslActionConfigModel;

import kotlin.jvm.functions.Function3;

public final class VslStringTripleBridge implements Function3 {

    @Override // app.functions.ArgFunction3
    public final Object invoke(Object p1, Object p2, Object p3) {
        return VslActionConfigModel.defaultOnGenClothesClick((String) p1, (String) p2, (String) p3);
    }
}
