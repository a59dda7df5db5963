package com.elrino.beauty_full.common.clothes.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.clothes.VslClothesManager
import com.elrino.beauty_full.common.clothes.data.pref.SharePref
import com.elrino.beauty_full.common.clothes.extension.getContextWithResources

/**
 * Base of the clothes screens: resources in the host's language, the data-bound content view of
 * getLayoutId(), and the setup hooks, run in the order observer, listener, UI, data.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB

    val pref: SharePref by lazy {
        VslClothesConfig.container.sharePref
    }

    abstract fun getLayoutId(): Int

    open fun setupObserver() {}
    open fun setupListener() {}
    open fun setupUI() {}
    open fun setupData() {}

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            newBase.getContextWithResources(VslClothesManager.configClothes.moduleConfigModel.languageCode)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupObserver()
        setupListener()
        setupUI()
        setupData()
    }
}
