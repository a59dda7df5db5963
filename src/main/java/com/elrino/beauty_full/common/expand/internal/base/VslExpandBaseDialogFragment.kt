/*
 * Inflates a data-binding layout as the dialog's content and then calls initView once the view
 * exists. The binding is assigned in onCreateView, so initView and any later code can use it.
 */
package com.elrino.beauty_full.common.expand.internal.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class VslExpandBaseDialogFragment<V : ViewDataBinding> : DialogFragment() {
    lateinit var binding: V

    abstract fun getLayoutId(): Int
    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The parent is not attached here because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after binding is set, so it can use binding safely.
        initView()
    }
}
