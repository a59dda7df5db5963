package app.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.elrino.facemagic.R

/**
 * Abstract base class for fragments that use a data binding.
 *
 * @param V The type of data binding used in this fragment.
 */
abstract class SimpleBindingFragment<V : ViewDataBinding> : Fragment() {

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: V

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Always inflates R.layout.fragment_language whatever V is, so V must be that layout's
        // binding class.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_language, container, false, null
        )
        return binding.root
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so subclasses see a created view.
        initView()
    }

    /**
     * Initializes the view of the fragment.
     * This method is called after the view is created.
     */
    protected abstract fun initView()
}
