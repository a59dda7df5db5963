/*
 * Generic dialog fragment base that inflates a data-binding layout, localizes its context and
 * calls initView once the view exists. onAttach swaps in a context that uses the language code
 * from the module's fitting preferences, so VslFittingModule.container must be set up before the
 * dialog attaches.
 */
package com.elrino.beauty_full.common.fitting.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil
import com.elrino.beauty_full.common.fitting.Config
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.data.local.preference.FittingPref
import com.elrino.beauty_full.common.fitting.extension.getContextWithResources
import androidx.databinding.ViewDataBinding

abstract class BaseDialogFragment<V : ViewDataBinding> : DialogFragment() {
    lateinit var binding: V

    abstract val layoutId: Int

    abstract fun initView()

    /**
     * Resolved on first access; within this class onAttach is the first reader.
     */
    val sharePref: FittingPref by lazy { VslFittingModule.container.fittingPref }
    val uiConfig: Config.UiConfig? by lazy { VslFittingModule.config.uiConfig }

    override fun onAttach(context: Context) {
        // Falls back to the original context when no localized one is returned.
        val contextWithResources =
            context.getContextWithResources(
                sharePref.getLanguageCode()
            ) ?: context
        super.onAttach(contextWithResources)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding is assigned in onCreateView, so initView may use it.
        initView()
    }

    companion object {
        /** The sharePref and uiConfig lazies (BaseDialogActionFunction / BaseDialogProviderFunction). */
        @JvmStatic
        fun getFittingPref2(): Any = VslFittingModule.container.fittingPref

        @JvmStatic
        fun getModuleUiConfig(): Any? = VslFittingModule.config.uiConfig
    }
}
