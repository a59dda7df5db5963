/*
 * Describes the onboarding flow: a host layout, an ordered list of pages and a separate ob5
 * layout. Each page is either a content page with its own layout and segments or a full-screen ad
 * page, and both kinds carry a NativeAdConfig. Pages are Parcelable, so they can be passed between
 * components.
 */
package app.config2

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import app.R
import app.pelletix.SplashDebugLogger
import kotlinx.parcelize.Parcelize

@Keep
data class OnboardingConfig(
    @LayoutRes val layoutId: Int = R.layout.layout_onboarding_version_2,
    val items: List<OnboardingItem>,
    @LayoutRes val ob5LayoutId: Int = R.layout.activity_vsl_onboarding5
) {

    /** The onboarding pages (the same list as items). */
    val screens: List<OnboardingItem> get() = items
    val pages: List<OnboardingItem> get() = items
    val nativeConfigs: List<OnboardingItem> get() = items

    /**
     * findFullScreenAd reads the global SplashDebugLogger config rather than this instance and
     * returns its first full-screen ad page; first throws NoSuchElementException when there is no
     * such page.
     */
    companion object {
        /**
         * The full-screen ad page of the installed template's onboarding.
         */
        fun findFullScreenAd(): OnboardingItem.OnboardingAdFullScreen =
            SplashDebugLogger.config.onboardingConfig.items
                .first { it is OnboardingItem.OnboardingAdFullScreen } as OnboardingItem.OnboardingAdFullScreen
    }

    /**
     * In both implementations, nativeAdConfig and getAdContent return nativeAd, so all three give
     * the same ad config.
     */
    interface OnboardingItem: Parcelable {
        val nativeAd: NativeAdConfig
        fun getAdContent(): NativeAdConfig
        val nativeAdConfig: NativeAdConfig get() = nativeAd

        @Keep
        @Parcelize
        data class OnboardingContent(
            @LayoutRes val layoutId: Int,
            val layoutSegments: List<Int>,
            override val nativeAd: NativeAdConfig,
        ): OnboardingItem {
            override fun getAdContent(): NativeAdConfig {
                return nativeAd
            }
        }

        @Keep
        @Parcelize
        data class OnboardingAdFullScreen(
            @LayoutRes
            val layoutId: Int,
            override val nativeAd: NativeAdConfig,
        ): OnboardingItem {
            override fun getAdContent(): NativeAdConfig {
                return nativeAd
            }
        }
    }
}

/** The page's native ad (getAdContent() read as a property). */
val OnboardingConfig.OnboardingItem.adContent: NativeAdConfig get() = getAdContent()
