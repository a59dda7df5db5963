/*
 * Two-argument callback whose variant picks the target: variant 0 passes two Booleans to
 * AdsConfig.noOpRewardGenOptionLoad, and any other variant passes a Koin Scope and
 * ParametersHolder to V1ModuleKt.provideVersion.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ads;

import com.elrino.beauty_full.common.beautify.template1.di.V1ModuleKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class AdsConfigCombineFunction implements Function2 {
    public final int variant;

    public AdsConfigCombineFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                return AdsConfig.noOpRewardGenOptionLoad((Boolean) obj, (Boolean) obj2);
            // Every nonzero variant, such as 1 or -1, lands here, so the arguments must then be a
            // Scope and a ParametersHolder or the casts throw ClassCastException.
            default:
                return V1ModuleKt.provideVersion((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
