/*
 * Inflates a data-binding layout as the fragment view and then runs the setup hooks in a fixed
 * order. The binding is assigned in onCreateView and never cleared, so it stays reachable after
 * the view is destroyed.
 */
package com.elrino.beauty_full.common.expand.internal.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

internal abstract class VslExpandBaseFragment<V : ViewDataBinding> : Fragment() {
    lateinit var binding: V

    abstract fun getLayoutId(): Int
    /**
     * Callers can check this before reading binding to avoid UninitializedPropertyAccessException.
     * It stays true once onCreateView has run.
     */
    val isLayoutBindingInitialized: Boolean
        get() = ::binding.isInitialized

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order is data, listener, UI, which differs from the base activity's order of
        // listener, observer, UI, data.
        setupData()
        setupListener()
        setupUI()
    }

    open fun setupData() {}
    open fun setupUI() {}
    open fun setupListener() {}
}
