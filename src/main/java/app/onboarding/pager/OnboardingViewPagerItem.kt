/*
 * Bundles one onboarding page's fragment and id with its optional native ad config and helper.
 */
package app.onboarding.pager

import adconfig.AdConfig
import androidx.fragment.app.Fragment
import app.nativead.NativeAdHelper

data class OnboardingViewPagerItem<T : Fragment>(
    val fragment: LazyPagerFragment,
    val pageId: Long,
    val nativeConfig: AdConfig?,
    val nativeAdHelper: NativeAdHelper?,
)
