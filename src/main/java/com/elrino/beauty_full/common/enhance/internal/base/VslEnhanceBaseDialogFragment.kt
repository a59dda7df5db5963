package com.elrino.beauty_full.common.enhance.internal.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

/**
 * Base dialog fragment with data binding support.
 *
 * Holds late-initialized binding, handles layout inflation,
 * and calls [initView] in onViewCreated for subclasses to setup UI.
 */
abstract class VslEnhanceBaseDialogFragment<V : ViewDataBinding> : DialogFragment() {

    abstract fun getLayoutId(): Int

    lateinit var binding: V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here; the returned view is attached by the
        // fragment framework.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after onCreateView has set binding; reading binding before that throws
        // UninitializedPropertyAccessException.
        initView()
    }

    /**
     * Initialize views after binding is created. Called in onViewCreated.
     */
    abstract fun initView()
}
