/*
 * Sets up a screen around a data-binding layout, with system bar styling and an app-chosen
 * language. Before onCreate, attachBaseContext wraps the base context in the language read from
 * DIContainer. onCreate then inflates the binding, applies the bar settings and runs the four
 * setup hooks. The bar settings include an insets listener on binding.root, so they must run after
 * the binding exists. onWindowFocusChanged applies the same bar settings again on every focus
 * change, driven by the open properties that subclasses override.
 */
package com.elrino.beauty_full.common.expand.internal.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AppCompatActivity
import com.elrino.beauty_full.common.expand.di.DIContainer
import android.view.WindowManager
import java.util.Locale

/**
 * Subclasses must supply getLayoutId. They may override the status bar, navigation bar and inset
 * properties, which are read on each configSystemBar call.
 */
internal abstract class VslExpandBaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: T
    open val isHideStatusBar: Boolean = false
    open val isLightStatusBar: Boolean = true
    abstract fun getLayoutId(): Int
    /**
     * This is a color resource id, not a color value, because it is resolved through
     * ContextCompat.getColor.
     */
    open val statusBarColor: Int = android.R.color.transparent
    open val isHideNavigationBar: Boolean = true
    /**
     * Only the status bar and navigation bar constants select those bars. Any other string,
     * including TYPE_INSETS_SYSTEM_BAR, falls through to all system bars.
     */
    open val typeInsetPadding: String = TYPE_INSETS_STATUS_BAR

    private fun configSystemBar() {
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
        displayCutout()
        // Apply the status bar & navigation bar visibility and the status bar appearance.
        hideSystemBar(isHideStatusBar, isHideNavigationBar, isLightStatusBar)
        // This reads binding.root, so a call before initBinding throws
        // UninitializedPropertyAccessException.
        insetPaddingSystemBar(view = binding.root, typeInsetPadding)
    }

    open fun setupListener() {}
    open fun setupObserver() {}
    open fun setupUI() {}
    open fun setupData() { }

    private fun displayCutout() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, content may draw into the display cutout along the short screen
            // edges.
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    /**
     * Hide the status bar and navigation bar.
     *
     * @param isHideStatusBar   Hide the status bar or not.
     * @param isHideNavigationBar Hide the navigation bar or not.
     */
    private fun hideSystemBar(
        isHideStatusBar: Boolean = true, isHideNavigationBar: Boolean = true,
        isLightStatusBar: Boolean = true
    ) {
        WindowInsetsControllerCompat(window, window.decorView).let {
            // A swipe shows the hidden bars only for a short time, and they hide again afterwards.
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            if (isHideStatusBar) {
                it.hide(WindowInsetsCompat.Type.statusBars())
            }
            if (isHideNavigationBar) {
                it.hide(WindowInsetsCompat.Type.navigationBars())
            }
            // When this is true, the status bar icons are dark so they show on a light background.
            it.isAppearanceLightStatusBars = isLightStatusBar
        }
    }

    private fun initBinding() {
        this.binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    /**
     * System bar area padding
     * @param view The root view of the layout
     * @param typeSystemBar The type of padding to be inset
     * */
    private fun insetPaddingSystemBar(view: View, typeSystemBar: String = TYPE_INSETS_SYSTEM_BAR) {
        // This sets a listener rather than adding one. Repeated calls from onWindowFocusChanged
        // replace the earlier listener instead of stacking more.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = when (typeSystemBar) {
                TYPE_INSETS_STATUS_BAR -> {
                    windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                }

                TYPE_INSETS_NAVIGATION_BAR -> {
                    windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                }

                else -> {
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                }
            }
            // This overwrites all four paddings the layout declared on the root. For status bar
            // insets, usually only the top value is nonzero.
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }


    override fun attachBaseContext(newBase: Context?) {
        // If the configured language is null, the original context is used unchanged.
        val language = DIContainer.moduleConfig.getLanguage()
        if (newBase == null || language == null) {
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(updateResources(newBase, language))
        }
    }

    private fun updateResources(context: Context, language: String): Context {
        // Only the first two parts are used. For example, "pt-BR" becomes Locale("pt","BR"),
        // "zh-Hant-TW" becomes Locale("zh","Hant"), and "en" becomes Locale("en").
        val locale = if (language.contains("-")) {
            val langCountry = language.split("-")
            if (langCountry.size > 1) Locale(
                langCountry[0], langCountry[1]
            ) else Locale(language)
        } else {
            Locale(language)
        }

        // This changes the process-wide default locale, so any locale-dependent formatting
        // anywhere in the app is affected.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)

        // The configuration is a copy, so the incoming context keeps its own locale and only the
        // returned context carries the new one.
        return context.createConfigurationContext(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before configSystemBar and the hooks run, since they may touch
        // binding.
        initBinding()
        configSystemBar()
        setupListener()
        setupObserver()
        setupUI()
        setupData()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This runs on both gaining and losing focus and reapplies colour, cutout mode, bar
        // visibility and the insets listener.
        configSystemBar()
    }

    companion object {
        const val TYPE_INSETS_SYSTEM_BAR = "TYPE_INSETS_SYSTEM_BAR"
        const val TYPE_INSETS_STATUS_BAR = "TYPE_INSETS_STATUS_BAR"
        const val TYPE_INSETS_NAVIGATION_BAR = "TYPE_INSETS_NAVIGATION_BAR"
    }
}
