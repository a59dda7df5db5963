package app.torvetix.feature

import app.beauty.config.BeautyConfigProvider
import app.beauty.config.TorveTixFeatures
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslAdsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslConfigPickPhotoModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslFontsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslIconsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslStringConfigDialogModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslStringsConfigModel
import com.elrino.beauty_full.common.enhance.api.config.VslTorveTixEnhanceFeature
import com.elrino.beauty_full.common.expand.api.config.VslTorveTixExpandFeature
import com.elrino.beauty_full.common.removeobject.api.config.VslTorveTixRemoveObjectFeature

/**
 * Adapter that combines multiple feature-specific config implementations
 * into one [TorveTixFeatures] instance.
 */
class CombinedFeatureConfig(
    private val enhanceFeature: VslTorveTixEnhanceFeature,
    private val expandFeature: VslTorveTixExpandFeature,
    private val removeFeature: VslTorveTixRemoveObjectFeature,
    private val clothesFeature: BeautyConfigProvider,
) : TorveTixFeatures,
    VslTorveTixEnhanceFeature by enhanceFeature,
    VslTorveTixExpandFeature by expandFeature,
    VslTorveTixRemoveObjectFeature by removeFeature,
    BeautyConfigProvider by clothesFeature
