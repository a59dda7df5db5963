/*
 * Drives page callbacks when a page is selected. The page at the stored currentPosition gets
 * onPageShown, then currentPosition moves to the new index. The newly selected page then gets
 * updateUiIfNeed(false) and onPageHidden, and getOrNull skips any index out of range.
 */
package app.onboarding.pager

import androidx.viewpager.widget.ViewPager

class PageChangeListener<T : LazyPagerFragment>(
    private val adapter: OnboardingPagerAdapter<T>,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        adapter.pages.getOrNull(adapter.currentPosition)?.fragment?.onPageShown()
        adapter.currentPosition = position
        adapter.pages.getOrNull(position)?.fragment?.let { fragment ->
            fragment.updateUiIfNeed(isVisible = false)
            fragment.onPageHidden()
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
