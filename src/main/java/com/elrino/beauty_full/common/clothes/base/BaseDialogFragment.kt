/*
 * Gives data-bound dialogs a shared lifecycle. onAttach swaps in a context localized to the
 * configured language code, onCreateView inflates getLayoutId() into binding, and onViewCreated
 * then calls initView so subclasses can use binding there. sharePref and uiConfig resolve lazily
 * from VslClothesConfig and VslClothesManager, so init must have run before either is first read.
 */
package com.elrino.beauty_full.common.clothes.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.clothes.VslClothesManager
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslClothesConfigModel
import com.elrino.beauty_full.common.clothes.data.pref.SharePref
import com.elrino.beauty_full.common.clothes.extension.getContextWithResources
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BaseDialogFragment<V : ViewDataBinding> : DialogFragment() {
    
    lateinit var binding: V
    
    val sharePref: SharePref by lazy {
        VslClothesConfig.container.sharePref
    }
    
    val uiConfig: VslClothesConfigModel by lazy {
        VslClothesManager.config
    }
    
    abstract fun getLayoutId(): Int
    
    abstract fun initView()
    
    /**
     * Reads configClothes directly, so before init this throws
     * UninitializedPropertyAccessException instead of the IllegalStateException that config
     * raises; a null wrapped context fails at the !!.
     */
    override fun onAttach(context: Context) {
        val wrappedContext = context.getContextWithResources(
            VslClothesManager.configClothes.moduleConfigModel.languageCode
        )!!
        super.onAttach(wrappedContext)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false,
            null
        )
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        /** The uiConfig lazy (BaseDialogFragmentSupplier). */
        @JvmStatic
        fun getClothesConfig(): Any = VslClothesManager.config
    }
}
