package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ads.AdsManager
import app.nativeadpreload.NativeAdPreloadManager
import com.google.android.gms.ads.nativead.NativeAdView
import org.koin.android.ext.android.inject

/**
 * The old onboarding's full-screen ad page: the preloaded onboarding-3 native ad, in its own
 * layout, filling the page (the screen adds this page only when that ad is there).
 */
class OnboardingAdsFragment : Fragment() {
    private val adsManager: AdsManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = FrameLayout(inflater.context)
        val ad = NativeAdPreloadManager.getInstance()
            .getNativeOnboard3Ads(adsManager.getNativeOnboard3AdKey())?.nativeAd
        val nativeAd = ad?.nativeAd
        if (nativeAd != null) {
            val adView = inflater.inflate(ad.layoutRes, page, false) as NativeAdView
            adView.setNativeAd(nativeAd)
            page.addView(adView)
        }
        return page
    }
}
