/*
 * Two-argument callback that casts both arguments to Boolean and returns whatever
 * AdsConfig.noOpRewardOptionLoad gives for them.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ads;

import kotlin.jvm.functions.Function2;

public final class AdsConfigMergeFunction implements Function2 {
    public AdsConfigMergeFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Boolean argument fails the cast with ClassCastException.
        return AdsConfig.noOpRewardOptionLoad((Boolean) obj, (Boolean) obj2);
    }
}
