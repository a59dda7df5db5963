/*
 * An abstract fragment that inflates its layoutId through data binding in onCreateView and keeps
 * the binding in a lateinit field. onViewCreated then calls the data, listener and UI hooks in
 * that order.
 */
package com.elrino.beauty_full.common.enhance.internal.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

/**
 * Base fragment with data binding support.
 *
 * Holds late-initialized binding, handles layout inflation,
 * and provides lifecycle hooks for subclass [setupData], [setupListener], and [setupUI].
 */
abstract class VslEnhanceBaseFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T
    /**
     * Lets callers test whether onCreateView has run yet, since reading binding earlier throws.
     */
    val isLayoutBindingInitialized: Boolean
        get() = ::binding.isInitialized

    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null component uses the default DataBindingComponent. attachToParent is false
        // because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setupListener()
        setupUI()
    }

    open fun setupUI() {}
    open fun setupListener() {}
    open fun setupData() {}
}
