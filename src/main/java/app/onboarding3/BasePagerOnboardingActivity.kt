/*
 * Base activity for a paged onboarding flow in which each page may carry its own native ad helper.
 * setupView builds the adapter from pageList and wires it to the ViewPager. reset moves forward
 * one page; on the last page it routes to an interstitial, to the extra full screen ad screen, or
 * to openNextFlow. Child fragments call indexOf and findPage to reach their page's helper, so
 * setupView must run first, because pagerAdapter is lateinit.
 */
package app.onboarding3

import adconfig.AdConfig
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.viewpager.widget.ViewPager
import app.ads.interstitial.AdPresenterFactory
import app.ads.interstitial.InterstitialAdManager
import app.nativead.NativeAdHelper
import app.nativeadpreload.PreloadClientOption
import app.photopicker.ActivitySupplier
import app.onboarding.pager.LazyPagerFragment
import app.onboarding.pager.LoadingHost
import app.onboarding.pager.OnboardingPagerAdapter
import app.onboarding.pager.OnboardingViewPagerItem
import app.onboarding.pager.PageController
import app.util2.DebugLogger
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import base.BaseActivity2
import ads.nativeob.NativeOBLfoUtils
import com.elrino.firstopen.pelletix.onboarding.ob5.VslTemplate4Onboarding5Activity

abstract class BasePagerOnboardingActivity : BaseActivity2(), PageController {
    lateinit var pagerAdapter: OnboardingPagerAdapter<LazyPagerFragment>
    abstract val viewPager: ViewPager

    abstract fun openNextFlow()

    abstract val pageList: ArrayList<OnboardingViewPagerItem<LazyPagerFragment>>

    override fun reset() {
        val currentPosition = viewPager.currentItem
        val lastPagerIndex = pagerAdapter.pages.lastIndex
        Log.d("JaneDoeDev", "nextPage: lastIndex = ${pagerAdapter.pages.lastIndex}")
        // Only the last page leaves the pager: with three pages, positions 0 and 1 just move
        // forward and position 2 takes this branch.
        if (lastPagerIndex == currentPosition) {
            DebugLogger.logDebug(currentPosition, "nextPage: current page = ", "JaneDoeDev")
            val intermediatePage =
                InterstitialAdManager
            // The interstitial is shown only when an ad is held, the remote flag is on, and the
            // ad's unit id equals getSplashInterHighNId(); otherwise the flow goes on without it.
            if (intermediatePage.interstitialAd != null
                && AdConfigs.remotePrefs
                    .getBoolean(RemoteConfig2.ShowInterSplashHomeFlag.instance)
                && intermediatePage.interstitialAd?.interstitialAd?.adUnitId == RemoteConfig2.getInstance().getSplashInterHighNId()
            ) {
                Log.d("JaneDoeDev", "nextPage: interstitialAd = ${intermediatePage.interstitialAd}")
                // Unlike the else branch, this branch does not call finish; the next step is
                // handed to showInterstitial as onNextAction.
                intermediatePage.showInterstitial(
                    this,
                    onNextAction = { ActivitySupplier(this, 2).invoke() },
                    adCallback = intermediatePage.interstitialAd
                )
            } else {
                // The extra onboarding screen shows a preloaded full screen ad: it opens only when
                // one of the four full screen preload keys holds an ad and its remote flag is on.
                // Either way the activity then finishes.
                if (NativeOBLfoUtils.isAnyPreloaded(
                        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR",
                        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1",
                        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2",
                        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"
                    ) && AdConfigs.remotePrefs
                        .getBoolean(RemoteConfig2.EnableOnb5ScreenFlag.instance)
                ) {
                    Log.d("JaneDoeDev", "nextPage: start ob5 activity")
                    startActivity(
                        Intent(
                            this@BasePagerOnboardingActivity,
                            VslTemplate4Onboarding5Activity::class.java
                        )
                    )
                } else {
                    openNextFlow()
                }
                finish()
            }
        } else {
            // Not the last page: move forward by one, which fires the page change listener added
            // in setupView.
            viewPager.currentItem += 1
        }
    }

    /**
     * Builds one page's native ad helper from its AdConfig: the unit id, enable flag and layout go
     * into the ad config, and the preload key and group flag are set on the helper.
     */
    fun buildNativeAd(
        config: AdConfig
    ): NativeAdHelper {
        val nativeAdHelper = AdPresenterFactory.createNativeAdPresenter(
            this,
            this,
            AdPresenterFactory.createAdConfig(
                config.adUnitId,
                config.isEnable,
                config.layoutRes
            )
        )
        nativeAdHelper.setPreloadKey(
            config.key,
            config.isGroup
        )
        val clientOption = PreloadClientOption(1, false, false)
        nativeAdHelper.adOption = clientOption
        return nativeAdHelper
    }

    override fun findPage(children: LoadingHost): NativeAdHelper? {
        // Throws through indexOf when the fragment is not one of the pages; it returns null only
        // when the matching page has no helper.
        return pagerAdapter.pages[indexOf(children)].nativeAdHelper
    }

    override fun indexOf(children: LoadingHost): Int {
        // Fails when the child is not one of the pager's pages
        return pagerAdapter.pages.indexOfFirst { it.fragment == children }.takeIf { it != -1 }!!
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val mutablePageList = pageList.toMutableList()
        pagerAdapter = OnboardingPagerAdapter(
            supportFragmentManager,
            mutablePageList,
            this
        )
        pagerAdapter.viewPager = viewPager
        val adapter = pagerAdapter
        // Marks every fragment as needing a UI update; compareAndSet leaves flags that are already
        // true untouched.
        adapter.pages.map { it.fragment }.forEach { it.needsUiUpdate.compareAndSet(false, true) }
        viewPager.addOnPageChangeListener(adapter.pageListener)
        viewPager.adapter = pagerAdapter
        val currentPages = adapter.pages
        // Setting the offscreen limit to the page count keeps every page fragment alive while the
        // user swipes.
        viewPager.offscreenPageLimit = currentPages.size
        // An empty page list skips selection, so no fragment is forced to update and
        // currentPosition is not set here.
        if (currentPages.size > 0) {
            viewPager.setCurrentItem(0, false)
            currentPages.getOrNull(0)?.fragment?.updateUiIfNeed(true)
            adapter.currentPosition = 0
        }
    }
}
