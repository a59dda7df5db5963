/*
 * Runs onboarding as a ViewPager2 whose pages are built from the view model's uiState items; the
 * ads page is kept only when showNativeAd is true. The action button moves forward one page, or on
 * the last page stores is_done_onboarding, opens HomeActivity and finishes. A page-change
 * callback, registered from onStart to onStop, sets the footer's visibility and calls
 * updateActionButton for its label and color. A separate navigation bar height flow keeps the
 * footer's bottom margin above the system bar.
 */
package com.elrino.facemagic.ui.onboarding

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.elrino.facemagic.model.onboarding.IOnBoardingItem
import com.elrino.facemagic.ui.home.HomeActivity
import com.elrino.facemagic.R
import adapter.OnboardingPagerAdapter
import app.base2.BindingActivity as BaseActivity
import databinding.ActivityOnboardingBinding
import app.ui.click.DebouncedClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.nativeadpreload.NativeAdPreloadManager as NativeAdManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import onboarding.OnboardingAdsFragment
import onboarding.OnboardingBackCallback
import onboarding.OnboardingPageFragment
import onboarding.OnboardingViewModel
import ads.AdsManager

class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>(ActivityOnboardingBinding::inflate) {
    companion object {
        private const val DEFAULT_PAGE_INDEX = 0
    }

    private val viewModel by viewModel<OnboardingViewModel>()
    private val adsManager: AdsManager by inject()

    /**
     * The list starts empty, so the pager shows nothing until the uiState observer assigns the
     * built fragments.
     */
    private val pagerAdapter: OnboardingPagerAdapter by lazy {
        OnboardingPagerAdapter(this).apply {
            fragments = mutableListOf()
        }
    }

    /**
     * Branches on viewPager.currentItem, not the position argument. Indexes 0, 1 and 3 behave the
     * same, and any index above 3 leaves the footer unchanged.
     */
    private val pageChangeCallback =
        object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                with(binding) {
                    when (viewPager.currentItem) {
                        DEFAULT_PAGE_INDEX -> {
                            llBtnNext.isVisible = true
                            updateActionButton()
                        }
                        1 -> {
                            llBtnNext.isVisible = true
                            updateActionButton()
                        }
                        // At index 2 with the native ad shown, the footer becomes INVISIBLE, which
                        // keeps its layout space, and the label is not refreshed.
                        2 -> {
                            if (showNativeAd) {
                                llBtnNext.isInvisible = true
                            } else {
                                llBtnNext.isVisible = true
                                updateActionButton()
                            }
                        }
                        3 -> {
                            llBtnNext.isVisible = true
                            updateActionButton()
                        }
                    }
                }
            }
        }

    /**
     * Evaluated once, on first read. It is true only when a preloaded onboarding-3 native ad
     * exists for the ads key and the show_303_onb3_n_native preference is true or unset. Otherwise
     * it stays false for the life of the activity.
     */
    private val showNativeAd: Boolean by lazy {
        if (NativeAdManager.getInstance()
            .getNativeOnboard3Ads(adsManager.getNativeOnboard3AdKey()) != null
        ) {
            viewModel.appPreferences.sharePref.getBoolean("show_303_onb3_n_native", true)
        } else {
            false
        }
    }

    override fun setupListener() {
        binding.tvAction.setOnClickListener(
            DebouncedClickListener(600L) {
                // With four fragments the last index is 3, so only a click on page 3 finishes
                // onboarding. An empty list gives -1, which never matches.
                if (binding.viewPager.currentItem == pagerAdapter.fragments.size - 1) {
                    // The KTX edit applies asynchronously by default. The flag is queued before
                    // HomeActivity starts.
                    viewModel.appPreferences.sharePref.edit {
                        putBoolean("is_done_onboarding", true)
                    }
                    startActivity(Intent(this@OnboardingActivity, HomeActivity::class.java))
                    finish()
                } else {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
            },
        )
        onBackPressedDispatcher.addCallback(onBackPressed = OnboardingBackCallback(this))
    }

    override fun setupObserver() {
        // Each items emission rebuilds every page fragment and resets the adapter through
        // notifyDataSetChanged. Ads items map to null and are dropped when showNativeAd is false.
        viewModel.uiState
            .map { it.items }
            .onEach { items ->
                val onBoardingFragments =
                    items.mapNotNull { item ->
                        when (item) {
                            is IOnBoardingItem.OnBoardingModel -> {
                                OnboardingPageFragment().apply {
                                    arguments = bundleOf("ARG_ONBOARDING_ITEM" to item)
                                }
                            }

                            is IOnBoardingItem.OnBoardingAdsFull -> {
                                if (showNativeAd) OnboardingAdsFragment() else null
                            }
                        }
                    }

                pagerAdapter.fragments = onBoardingFragments
                pagerAdapter.notifyDataSetChanged()
            }
            .launchIn(lifecycleScope)

        // flowWithLifecycle collects only while the activity is at least STARTED, unlike the
        // uiState collection above.
        viewModel.navigationBarHeight
            .flowWithLifecycle(lifecycle)
            .onEach { systemNavigationBarHeight ->
                binding.updateFooterMargin(systemNavigationBarHeight)
            }
            .launchIn(lifecycleScope)
    }

    override fun setupUI() {
        with(binding) {
            // Make horizontal swipes less sensitive by enlarging the inner RecyclerView's touch slop
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // Multiplying by 4 turns, for example, an 8 px slop into 32 px, so a drag must travel
            // further before paging starts. getDeclaredField throws if either private field name
            // is absent.
            touchSlopField.set(recyclerView, touchSlop * 4)

            viewPager.adapter = pagerAdapter
            dotsIndicator.attachTo(viewPager)
        }
    }

    private fun ActivityOnboardingBinding.updateFooterMargin(navBarHeight: Int) {
        val marginDefault = resources.getDimensionPixelSize(R.dimen._10sdp)
        // The bottom margin is the _10sdp dimension plus the bar height; for example, 26 px plus
        // 48 px gives 74 px. Reassigning layoutParams requests a new layout.
        val params = llBtnNext.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = marginDefault + navBarHeight
        llBtnNext.layoutParams = params
    }

    /**
     * Compares the current item with the last fragment index. The last page gets color_secondary
     * and the get-started text; every other page gets color_797C80 and the next text.
     */
    fun updateActionButton() {
        val isLastPage = binding.viewPager.currentItem == pagerAdapter.fragments.size - 1
        val colorRes = if (isLastPage) R.color.color_secondary else R.color.color_797C80
        val textRes =
            if (isLastPage) R.string.onboarding_action_getStarted else R.string.onboarding_action_next
        val color = ContextCompat.getColor(this, colorRes)
        binding.tvAction.apply {
            setTextColor(color)
            setText(textRes)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and removing in onStop pairs each registration with one removal, so a
        // restarted activity never holds the callback twice.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        super.onStop()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
