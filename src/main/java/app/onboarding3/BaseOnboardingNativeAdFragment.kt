/*
 * Base for onboarding pager pages that carry a native ad supplied by a subclass. The page
 * callbacks log engagement time, bind the ad into the page's container and shimmer views once, and
 * can also request ads. The helper's load callbacks feed a shared routine. For two preload keys,
 * that routine swaps in pages from the host activity's list wherever the fragment class differs,
 * then refreshes the pager adapter.
 */
package app.onboarding3

import ads.preload.NativeOBUtils
import adloader.AdVisibility
import admodel.AdError2
import app.update.AnalyticsHolder
import android.content.Context
import android.util.Log
import android.view.View
import app.ads2.AdCallback
import app.billing.BillingManager
import app.nativead.NativeAdHelper
import app.nativeadpreload.PreloadClientOption
import app.onboarding.pager.LazyPagerFragment
import app.onboarding.pager.LoadingHost
import app.onboarding.pager.PageController
import androidx.core.os.bundleOf
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.pelletix.onboarding.VslTemplate4OnboardingActivity
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseOnboardingNativeAdFragment : LazyPagerFragment(), LoadingHost {


    /**
     * Created on first access, so the listener is attached once per helper; when the factory
     * returns null, every ?. call on the helper below does nothing.
     */
    val nativeAdHelperHolder = lazy {
        createNativeAdHelper()?.also { it.addAdCallback(PreloadAdListener(this, it)) }
    }

    /**
     * The base returns null, so a subclass must override this for any ad work to happen.
     */
    protected open fun createNativeAdHelper(): NativeAdHelper? {
        return null
    }


    /**
     * Keep track of showing helper;
     */
    val firstShow: AtomicBoolean = AtomicBoolean(true)

    /**
     * 页面开始计时的时间,用于计算 engagement_time;
     */
    var startTime: Long = System.currentTimeMillis()

    /**
     * When true, every onPageHidden call issues a new ad request, not just the first.
     */
    open fun shouldPreloadNativeAd(): Boolean {
        return false
    }


    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // An unchecked cast: a host that is not a PageController throws ClassCastException; the
        // method is final, so subclasses cannot skip this assignment.
        parentOnboarding = context as PageController
    }

    lateinit var parentOnboarding: PageController


    override fun onPageShown() {
        nativeAdHelperHolder.value?.isUserReloadEnabled = false
        val duration = System.currentTimeMillis() - startTime
        // Only indices 0, 1 and 3 log an event; any other index logs nothing. Example: startTime
        // 10000 and now 13500 sends engagement_time 3500.
        when (parentOnboarding.indexOf(this)) {
            0 -> {
                val bundle = bundleOf(
                    "engagement_time" to duration
                )
                AnalyticsHolder.firebaseAnalytics?.logEvent("complete_ob1", bundle)
            }

            1 -> {
                val bundle = bundleOf(
                    "engagement_time" to duration
                )
                AnalyticsHolder.firebaseAnalytics?.logEvent("complete_ob2", bundle)
            }

            3 -> {
                val bundle = bundleOf(
                    "engagement_time" to duration
                )
                AnalyticsHolder.firebaseAnalytics?.logEvent("complete_ob4", bundle)
            }
        }

    }

    override fun onPageHidden() {
        if (firstShow.get()) {
            // Purchasers only have the shimmer hidden with no binding, but the helper is still
            // reload-enabled and may still request below.
            if (BillingManager.getInstance().isIapPurchased) {
                shimmerView?.visibility = View.GONE
            } else {
                nativeAdHelperHolder.value?.let {
                    it.adOption = PreloadClientOption(3)
                    it.visibility = AdVisibility.INVISIBLE
                    container?.let { container ->
                        it.bindContentView(container)
                    }
                    shimmerView?.let { shimmerView ->
                        it.bindShimmerLayout(shimmerView)
                    }
                }
            }
        }
        nativeAdHelperHolder.value?.isUserReloadEnabled = true

        // 需要预加载时请求广告;
        if (shouldPreloadNativeAd()) {
            nativeAdHelperHolder.value?.requestAds(NativeAdParam.Request.Create)
        }
        // Cleared last, so everything above sees the first-call state.
        firstShow.set(false)
    }


    override fun updateUi() {
        startTime = System.currentTimeMillis()
    }


    class PreloadAdListener(
        val owner: BaseOnboardingNativeAdFragment,
        val adHelper: NativeAdHelper
    ) : AdCallback() {


        override fun onAdFailedToLoad(error: AdError2?) {
            super.onAdFailedToLoad(error)
            // A failure triggers the page update only while the helper reports its config load as
            // not ready; an impression always triggers it.
            if (!adHelper.isConfigLoadReady()) {
                updatePagesForAd(owner, adHelper.preloadKey)
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
            updatePagesForAd(owner, adHelper.preloadKey)
        }
    }

    companion object {

        /**
         * Acts only for the two listed keys, a VslTemplate4OnboardingActivity host, and when
         * hasLfo2Preload() is false.
         */
        fun updatePagesForAd(owner: BaseOnboardingNativeAdFragment, key: String?) {
            if (key in listOf("PRELOAD_KEY_NATIVE_LFO2_2FLOOR", "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")) {
                val obHost = owner.activity as? VslTemplate4OnboardingActivity
                if (obHost != null) {
                    if (!NativeOBUtils.hasLfo2Preload()) {
                        val controller = obHost.pagerAdapter
                        val updatedData = obHost.pageList
                        updatedData.forEach {
                            // Flags every page in the new list, even when the size check below
                            // then aborts.
                            it.fragment.needsUiUpdate.compareAndSet(false, true)
                        }
                        if (updatedData.size != controller.pages.size) {
                            Log.w("TAG", "updateAllPage: Size mismatch, cannot update")
                            return
                        }
                        // An out-of-range position becomes -1, so no index is excluded from
                        // replacement.
                        val currentPage =
                            controller.currentPosition.takeIf { it in controller.pages.indices }
                                ?: -1

                        // 遍历并更新每个页面
                        for (i in updatedData.indices) {
                            // The current page is kept. Example: four pages at position 1, with a
                            // new list differing by fragment class only at index 2: only index 2
                            // is replaced.
                            if (i != currentPage) {
                                val oldPage = controller.pages[i]
                                val newPage = updatedData[i]
                                if (oldPage.fragment::class.java != newPage.fragment::class.java) {
                                    controller.pages[i] = newPage
                                }
                            }
                        }

                        // 创建新的 itemIds 列表
                        val newItemIds = controller.pages.map { it.pageId }
                        // Ids are rebuilt from the merged list before notifying, so they match the
                        // pages the adapter now holds.
                        controller.itemIds = newItemIds
                        controller.notifyDataSetChanged()

                    }
                }
            }
        }
    }


}
