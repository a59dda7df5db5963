/*
 * Serves onboarding fragments from a mutable page list through a FragmentStatePagerAdapter. At
 * construction the owning activity's lifecycle gets an AdapterLifecycleObserver, which detaches
 * pageListener and clears viewPager on destroy. PageChangeListener and the observer both read and
 * write the adapter's fields. The adapter compares itemIds against each page's pageId to decide
 * whether ViewPager keeps a page or recreates it.
 */
package app.onboarding.pager

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.onboarding3.BasePagerOnboardingActivity

class OnboardingPagerAdapter<T : LazyPagerFragment>(
    fm: FragmentManager,
    val pages: MutableList<OnboardingViewPagerItem<T>>,
    lifecycleOwner: BasePagerOnboardingActivity,
) : FragmentStatePagerAdapter(fm) {
    var viewPager: ViewPager? = null
    var currentPosition: Int = 0
    val pageListener = PageChangeListener(this)
    var itemIds: List<Long> = emptyList()

    init {
        lifecycleOwner.lifecycle.addObserver(AdapterLifecycleObserver(this))
    }

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].fragment

    // A page keeps its position unless both its stored id and its current id are known and differ.
    override fun getItemPosition(obj: Any): Int {
        val fragment = obj as? LazyPagerFragment ?: return POSITION_NONE
        val realPosition = pages.indexOfFirst { it.fragment == fragment }
        if (realPosition == -1) return POSITION_NONE
        val fragmentId = itemIds.getOrNull(realPosition)
        val pageId = pages.getOrNull(realPosition)?.pageId
        // For example, itemIds [1, 2] with pageIds [1, 3] keep index 0 but return POSITION_NONE
        // for index 1, so ViewPager drops that fragment and requests it again.
        return if (fragmentId == null || pageId == null || fragmentId == pageId) realPosition else POSITION_NONE
    }

    override fun saveState(): Parcelable? = null
}
