/*
 * Adapts AdsConfigV2.noopRewardGenOptionLoad to a two-argument Kotlin function, casting both
 * arguments to Boolean before delegating.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.ads;

import kotlin.jvm.functions.Function2;

public final class AdsConfigRewardGenOptionFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AdsConfigV2.noopRewardGenOptionLoad((Boolean) obj, (Boolean) obj2);
    }
}
