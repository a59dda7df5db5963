/*
 * Two-argument callback that casts its arguments to Boolean and passes them, in the same order, to
 * AdsBuilder.shouldLoadRewardGenOption, returning its result.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ads.builder;

import kotlin.jvm.functions.Function2;

public final class AdsBuilderFirstFunction implements Function2 {
    public AdsBuilderFirstFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AdsBuilder.shouldLoadRewardGenOption((Boolean) obj, (Boolean) obj2);
    }
}
