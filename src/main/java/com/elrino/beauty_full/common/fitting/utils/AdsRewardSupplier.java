/*
 * Zero-argument function that returns VslAdsRewardUtils.fetchIdAdsRewardConfig() on each invoke,
 * with nothing cached.
 */
package com.elrino.beauty_full.common.fitting.utils;

import kotlin.jvm.functions.Function0;

public final class AdsRewardSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return VslAdsRewardUtils.fetchIdAdsRewardConfig();
    }
}
