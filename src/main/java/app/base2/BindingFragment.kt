package app.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base fragment that uses a data binding.
 * @param T The type of the data binding.
 */
abstract class BindingFragment<T : ViewDataBinding> : Fragment(), View.OnClickListener {
    private var lastClickTime: Long = 0

    private val clickIntervalMillis: Long = 500
    protected lateinit var binding: T

    abstract val layoutId: Int

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false, null)
        // Binding updates follow the view lifecycle, which ends before the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Listeners and observers are set before setupData, so data loaded there reaches ready
     * handlers.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        setupObserver()
        setupUI()
        setupData()
    }

    /** Whether the host may leave on back; a screen that asks first overrides it. */
    open fun canGoBack(): Boolean = true

    protected open fun setupUI() {
        // Empty implementation
    }

    protected open fun setupData() {
        // Empty implementation
    }

    protected open fun setupListener() {
        // Empty implementation
    }

    protected open fun setupObserver() {
        // Empty implementation
    }

    protected open fun singleClickListener(view: View?) {
        // Empty implementation
    }

    /**
     * Drops any click within 500 ms of the last accepted one, across all views: clicks at 1000 and
     * 1300 ms keep only the first.
     */
    final override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val debounce = now - lastClickTime
        if (debounce < clickIntervalMillis) return
        lastClickTime = now
        singleClickListener(view)
    }
}
