/*
 * Zero-argument Kotlin function that delegates to VslActionConfigModel.defaultOnBackClick, letting
 * that static default be passed as a lambda.
 */
package app.config.bridge;

import com.elrino.beauty_full.common.clothes.config.modelconfig.VslActionConfigModel;

import kotlin.jvm.functions.Function0;

public final class VslDefaultConfigBridge implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return VslActionConfigModel.defaultOnBackClick();
    }
}
