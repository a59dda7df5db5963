/*
 * Produces a value lazily, chosen by kind. Kind 0 picks a native ad load strategy from a
 * NativeAdHelper's config. Any other kind makes the close watermark bitmap for a Context. A target
 * that does not match the cast for its kind makes invoke throw ClassCastException.
 */
package app.nativead;

import adconfig.TargetingConfig;

import nativeload.HighFloorStrategy;
import nativeload.NativeLoadSingleStrategy;

import android.content.Context;

import com.elrino.beauty_full.common.expand.internal.ui.widgets.VslTorveTixQBImageView;

import kotlin.jvm.functions.Function0;

public final class ImageViewProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ImageViewProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object nativeLoadStrategy;
        switch (this.kind) {
            case 0:
                NativeAdHelper nativeAdHelper = (NativeAdHelper) this.target;
                NativeAdConfig nativeAdConfig = nativeAdHelper.config2;
                // A TargetingConfig gets a HighFloorStrategy built from its high-floor unit, its
                // all-price unit and its load order. Every other config falls back to a
                // single-unit strategy that uses its adUnit and its max retries.
                if (nativeAdConfig instanceof TargetingConfig) {
                    nativeLoadStrategy = new HighFloorStrategy(((TargetingConfig) nativeAdConfig).highFloorAdUnitId, ((TargetingConfig) nativeAdConfig).allPriceAdUnitId, ((TargetingConfig) nativeAdConfig).loadOrder);
                } else {
                    nativeLoadStrategy = new NativeLoadSingleStrategy(nativeAdConfig.adUnit, nativeAdConfig.getMaxRetries());
                }
                return nativeLoadStrategy;
            default:
                return VslTorveTixQBImageView.createCloseWatermarkBitmap((Context) this.target);
        }
    }
}
