package app.ads.preload

import app.remoteconfig.RemoteConfigs
import app.remoteconfig.RemoteFirstOpenConfig
import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage1Activity

/**
 * The template-1 language screen's ad request: the first onboarding page's native ad, preloaded
 * while the language is chosen (the onboarding pages preload the later ones).
 */
object AdPreloader {
    fun requestAds(activity: VslFOLanguage1Activity) {
        if (RemoteConfigs.getFirstOpenConfig().getBoolean2(RemoteFirstOpenConfig.ShowOnb1NativeFlag)) {
            NativeOBUtils.preloadNativeAd(activity, 0)
        }
    }
}
