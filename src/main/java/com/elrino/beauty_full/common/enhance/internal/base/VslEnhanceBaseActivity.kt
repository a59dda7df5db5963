/*
 * An abstract data-bound activity that localizes its context, inflates its layout, styles the
 * system bars and then runs the subclass setup hooks. attachBaseContext swaps in a context for the
 * language from DIContainer.commonConfig. onCreate sets binding before calling configSystemBar,
 * because configSystemBar needs binding.root for the insets listener. The listener, observer, UI
 * and data hooks then run in that order. configSystemBar runs again on every window focus change,
 * so subclasses control the bars through the open properties.
 */
package com.elrino.beauty_full.common.enhance.internal.base

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import com.elrino.beauty_full.common.enhance.di.DIContainer
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import android.view.WindowManager
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.util.Locale
import java.util.WeakHashMap

/**
 * Base activity for enhance feature with custom system bar configuration.
 *
 * Extends [AppCompatActivity] and uses data binding for its layout.
 *
 * Configurable properties:
 * - [isHideStatusBar] - hide status bar
 * - [isHideNavigationBar] - hide navigation bar
 * - [isLightStatusBar] - use light status bar icons
 * - [statusBarColor] - status bar background color
 * - [typeInsetPadding] - which insets to apply as padding
 */
abstract class VslEnhanceBaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate by initBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    abstract fun getLayoutId(): Int
    open val isHideStatusBar: Boolean = false
    open val isLightStatusBar: Boolean = true
    /**
     * Holds a color resource id, not a color value; configSystemBar resolves it through
     * ContextCompat.getColor.
     */
    open val statusBarColor: Int = android.R.color.transparent
    open val isHideNavigationBar: Boolean = true
    /**
     * Only the status and navigation constants select a single bar; any other string pads for all
     * system bars.
     */
    open val typeInsetPadding: String = TYPE_INSETS_STATUS_BAR
    private fun configSystemBar() {
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
        displayCutout()
        hideSystemBar(
            hideStatusBar = isHideStatusBar,
            hideNavigationBar = isHideNavigationBar,
            isLightStatusBar = isLightStatusBar
        )
        insetPaddingSystemBar(binding.root, typeInsetPadding)
    }

    private fun displayCutout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // SHORT_EDGES lets content extend into a cutout on the short screen edges. The mode
            // does not exist before API P, so older devices skip this step.
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    // Inset types: 1 = status bars, 2 = navigation bars, 7 = all system bars.
    private fun hideSystemBar(
        hideStatusBar: Boolean = true,
        hideNavigationBar: Boolean = true,
        isLightStatusBar: Boolean = true
    ) {
        val decor = window.decorView
        val wic = WindowInsetsControllerCompat(window, decor)
        // With this behaviour, hidden bars come back only for a while after a swipe and then hide
        // again.
        wic.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        if (hideStatusBar) {
            wic.hide(1)
        }
        if (hideNavigationBar) {
            wic.hide(2)
        }

        val appearanceWindow = window
        val decorWrapper = SoftwareKeyboardControllerCompat(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        val appearanceController = when {
            sdkInt >= 35 -> WindowInsetsControllerCompat(appearanceWindow, window.decorView)
            sdkInt >= 30 -> WindowInsetsControllerCompat(appearanceWindow, window.decorView)
            sdkInt >= 26 -> WindowInsetsControllerCompat(appearanceWindow, window.decorView)
            else -> WindowInsetsControllerCompat(appearanceWindow, window.decorView)
        }
        appearanceController.setAppearanceLightStatusBars(isLightStatusBar)
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    private fun insetPaddingSystemBar(v: View, type: String = TYPE_INSETS_SYSTEM_BAR) {
        val listener = OnApplyWindowInsetsListener { view, insets ->
            val compat = when (type) {
                TYPE_INSETS_STATUS_BAR -> insets.getInsets(1)
                TYPE_INSETS_NAVIGATION_BAR -> insets.getInsets(2)
                else ->
                    insets.getInsets(7)
            }
            // The new padding replaces any padding the root already had instead of adding to it.
            view.setPadding(compat.left, compat.top, compat.right, compat.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Setting a listener replaces the previous one, so repeated configSystemBar calls leave a
        // single listener on the root.
        ViewCompat.setOnApplyWindowInsetsListener(v, listener)
    }

    private fun updateResources(context: Context, language: String): Context {
        // A tag such as "pt-BR" splits into Locale("pt", "BR"); a tag without a hyphen, such as
        // "fr", becomes a language-only locale.
        val locale = if (language.contains("-")) {
            val language = language.split("-")
            Locale(language[0], language[1])
        } else {
            Locale(language)
        }
        // This changes the process-wide default locale, not only this activity's resources.
        Locale.setDefault(locale)

        // Copies the current configuration so that the returned context differs only in locale.
        val override = Configuration(context.resources?.configuration)
        override.setLocale(locale)
        return context.createConfigurationContext(override)
    }

    override fun attachBaseContext(newBase: Context?) {
        val applyLanguage = DIContainer.commonConfig.getLanguage()
        // With no stored language, or no base context, the activity keeps the context it was
        // given.
        if (newBase == null || applyLanguage == null) {
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(updateResources(newBase, applyLanguage))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        configSystemBar()
        setupListener()
        setupObserver()
        setupUI()
        setupData()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies hiding and bar appearance whenever focus is gained or lost, since a swipe or
        // another window can bring hidden bars back.
        configSystemBar()
    }

    open fun setupData() {}
    open fun setupListener() {}
    open fun setupObserver() {}
    open fun setupUI() {}

    companion object {
        const val TYPE_INSETS_STATUS_BAR = "TYPE_INSETS_STATUS_BAR"
        const val TYPE_INSETS_NAVIGATION_BAR = "TYPE_INSETS_NAVIGATION_BAR"
        const val TYPE_INSETS_SYSTEM_BAR = "TYPE_INSETS_SYSTEM_BAR"
    }
}
