/*
 * Gives dialog fragments a view binding that the subclass builds: onCreateView stores
 * inflateBinding's result in binding, then onViewCreated calls initView, so binding is set before
 * initView runs.
 */
package com.elrino.beauty_full.common.beautify.core.ui.common.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseUIConfig
import com.elrino.beauty_full.common.beautify.core.ui.base.BaseVBActivity

abstract class BaseDialogFragment<V : ViewBinding> : DialogFragment() {

    lateinit var binding: V
    open val dismissIfLostState: Boolean = true

    /**
     * Requires the host activity to be a BaseVBActivity; otherwise the cast throws on first
     * access.
     */
    val uiConfig: BaseUIConfig<*, *, *, *, *> by lazy {
        (activity as BaseVBActivity<*>).moduleConfig.uiConfig
    }

    abstract fun inflateBinding(inflater: LayoutInflater): V
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the fragment was recreated, so by default it is dismissed;
        // subclasses override dismissIfLostState to keep it.
        if (savedInstanceState != null && dismissIfLostState) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
