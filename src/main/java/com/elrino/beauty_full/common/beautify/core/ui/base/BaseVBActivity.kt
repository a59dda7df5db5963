/*
 * Base activity that inflates a ViewBinding through the supplied factory and applies the language
 * from the module's system config to the context before onCreate. It then enables edge-to-edge,
 * applies cutout and system-bar settings, sets the content view and pads it for insets. Finally it
 * calls the setup hooks in a fixed order. Bar visibility is applied again on every focus change,
 * and a helper shows a result dialog.
 */
package com.elrino.beauty_full.common.beautify.core.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.elrino.beauty_full.common.beautify.core.config.module.BaseModuleConfig
import com.elrino.beauty_full.common.beautify.core.config.module.SystemConfig
import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseUIConfig
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo
import com.elrino.beauty_full.common.beautify.core.ui.common.dialog.action.ActionResult
import com.elrino.beauty_full.common.beautify.core.ui.common.dialog.action.DialogActionResult
import com.elrino.beauty_full.common.beautify.core.utils.extensions.displayCutout
import com.elrino.beauty_full.common.beautify.core.utils.extensions.getContextWithResources
import com.elrino.beauty_full.common.beautify.core.utils.extensions.hideSystemBar
import com.elrino.beauty_full.common.beautify.core.utils.extensions.insetPaddingSystemBar
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject

/**
 * bindingFactory is called once in each onCreate with the activity's layoutInflater, so a
 * generated binding's inflate method reference fits it.
 */
abstract class BaseVBActivity<VB : ViewBinding>(val bindingFactory: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    lateinit var binding: VB
    /**
     * These flags are read in onCreate and on every focus change. A subclass must set them before
     * super.onCreate runs, or in its initializer, for the first pass to use them.
     */
    var isHideStatusBar: Boolean = false
    var isLightStatusBar: Boolean = true
    var isHidNavigationBar: Boolean = true
    var typeInsetPadding: TypeInsets = TypeInsets.StatusBar

    /**
     * Resolved from Koin lazily on first access.
     */
    val pref: SharedPrefRepo by inject()

    abstract val moduleConfig: BaseModuleConfig<*, *, *, *, *>

    /**
     * attachBaseContext uses this before onCreate, so moduleConfig must not rely on the
     * binding. The cast throws if the config is another type.
     */
    private val systemConfig: SystemConfig by lazy {
        moduleConfig.getSystemConfig() as SystemConfig
    }

    val uiConfig: BaseUIConfig<*, *, *, *, *> by lazy {
        moduleConfig.uiConfig
    }

    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate and forces systemConfig's lazy initialization here. The wrapped
        // context makes resources resolve in the configured language.
        val newContext = getContextWithResources(newBase, systemConfig.language)
        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // binding becomes available only from this point; reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = bindingFactory(layoutInflater)
        displayCutout()
        hideSystemBar(
            isHideStatusBar, isHidNavigationBar, isLightStatusBar
        )
        setContentView(binding.root)
        // Pads the root for the bars selected by typeInsetPadding, which defaults to StatusBar.
        insetPaddingSystemBar(binding.root, typeInsetPadding)
        // Hooks run in this fixed order, so observers are attached before listeners, UI setup and
        // data loading.
        setupObserver()
        setupListener()
        setupUI()
        setupData()
    }

    open fun setupObserver() {}
    open fun setupListener() {}
    open fun setupUI() {}
    open fun setupData() {}

    /**
     * Applies bar visibility again on each focus change, using the current flag values.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemBar(isHideStatusBar, isHidNavigationBar, isLightStatusBar)
    }

    /**
     * Shows DialogActionResult with no tag; each listener callback calls its matching lambda, and
     * cancelable defaults to false.
     */
    fun showDialogAction(
        type: ActionResult,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit = {},
        cancelable: Boolean = false
    ) {
        DialogActionResult.newInstance(
            type,
            listener = object : DialogActionResult.Listener {
                override fun onNegativeClick() {
                    onNegativeClick.invoke()
                }

                override fun onPositiveClick() {
                    onPositiveClick.invoke()
                }
            },
            cancelable
        ).show(supportFragmentManager, null)

    }

    companion object {
        /** The systemConfig lazy and a no-op default action (BaseVBActivityFunction / BaseVBCallbacksFunction). */
        @JvmStatic
        fun getSystemConfigFrom(activity: BaseVBActivity<*>): Any = activity.systemConfig

        @JvmStatic
        fun emptyUnitCallback(): Any = Unit
    }
}
