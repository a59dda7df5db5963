/*
 * Ties the adapter's view pager to the activity lifecycle. On ON_DESTROY it unregisters the
 * adapter's page listener and drops the pager reference, and it ignores every other event.
 */
package app.onboarding.pager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AdapterLifecycleObserver<T : LazyPagerFragment>(
    private val adapter: OnboardingPagerAdapter<T>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            adapter.viewPager?.removeOnPageChangeListener(adapter.pageListener)
            adapter.viewPager = null
        }
    }
}
