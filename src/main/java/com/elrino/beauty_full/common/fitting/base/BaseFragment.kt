/*
 * Generic fragment base that inflates a data-binding layout tied to the view lifecycle, then runs
 * setup hooks in the order listener, observer, UI, data. This differs from BaseActivity's
 * observer-first order.
 */
package com.elrino.beauty_full.common.fitting.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T

    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false, null)
        // Binding to viewLifecycleOwner stops LiveData observation when the view is destroyed,
        // even if the fragment itself survives.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        setupObserver()
        setupUI()
        setupData()
    }

    open fun setupListener() {}

    open fun setupObserver() {}

    open fun setupUI() {}

    open fun setupData() {}
}
