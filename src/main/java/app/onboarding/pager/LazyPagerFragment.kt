/*
 * Fragment base for pager pages that inflates the subclass layout and turns the pageVisible flow
 * into onPageShown and onPageHidden calls. On its first call, updateUiIfNeed with true only marks
 * the page visible. With false, it defers updateUi until the fragment is started. onViewCreated
 * takes the visible path unless needsUiUpdate is set, then collects pageVisible in lifecycleScope.
 */
package app.onboarding.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Subclasses provide their layout via layoutId because onCreateView is final. updateUiIfNeed
 * acts only on its first call for each instance.
 */
abstract class LazyPagerFragment : Fragment() {

    abstract val layoutId: Int

    var rootView: View? = null

    val viewCreated = AtomicBoolean(false)

    val uiUpdateStarted = AtomicBoolean(false)
    val needsUiUpdate = AtomicBoolean(false)

    val pageVisible = MutableStateFlow(false)

    open fun onPageShown() {}

    open fun onPageHidden() {}

    abstract fun updateUi()

    fun updateUiIfNeed(isVisible: Boolean) {
        if (uiUpdateStarted.compareAndSet(false, true)) {
            if (isVisible) {
                pageVisible.value = true
            } else {
                // launchWhenStarted runs updateUi once the lifecycle reaches STARTED.
                lifecycleScope.launchWhenStarted { updateUi() }
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflating with a null parent means the XML root's layout params are not resolved against
        // the container.
        rootView = inflater.inflate(layoutId, null)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!needsUiUpdate.get()) {
            updateUiIfNeed(true)
        }

        // Values collected before viewCreated is set below are skipped, and later changes call the
        // show or hide callback.
        pageVisible.onEach {
            if (viewCreated.get()) {
                if (it) {
                    onPageShown()
                } else {
                    onPageHidden()
                }
            }
        }.launchIn(lifecycleScope)
        viewCreated.compareAndSet(false, true)
    }
}
