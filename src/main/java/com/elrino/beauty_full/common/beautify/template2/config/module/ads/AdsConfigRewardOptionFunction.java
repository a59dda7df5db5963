/*
 * Adapts AdsConfigV2.noopRewardOptionLoad to a two-argument Kotlin function; each argument must be
 * a Boolean or null, or the cast throws.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ads;

import kotlin.jvm.functions.Function2;

public final class AdsConfigRewardOptionFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AdsConfigV2.noopRewardOptionLoad((Boolean) obj, (Boolean) obj2);
    }
}
