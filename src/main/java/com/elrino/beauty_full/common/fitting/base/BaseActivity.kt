/*
 * Generic activity base that inflates a data-binding layout and applies shared window setup.
 * attachBaseContext wraps the context with resources for the language code stored in the module's
 * fitting preferences, so the module container must be ready before any activity attaches.
 * onCreate applies edge-to-edge drawing, the status bar color and portrait orientation before
 * super.onCreate. It then assigns binding, configures the window, and finally runs the observer,
 * listener, UI and data hooks in that order.
 */
package com.elrino.beauty_full.common.fitting.base

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.enableEdgeToEdge
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.elrino.beauty_full.common.fitting.R
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.extension.getContextWithResources
import com.elrino.beauty_full.common.fitting.extension.hideSystemBar
import com.elrino.beauty_full.common.fitting.extension.setStatusBarColor
import android.view.WindowManager
import androidx.core.view.ViewCompat

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate by setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    open val statusBarColor: Int
        get() = R.color.white_neutral

    open fun setupObserver() {
    }

    open fun setupListener() {
    }

    open fun setupUI() {
    }

    open fun setupData() {
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockScreenOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun setCutoutMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Short-edges mode lets the window lay out into the display cutout on API 28 and
            // above; older devices skip this step.
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    private fun setupWindowView() {
        hideSystemBar(hideNavigationBar = true)
        setCutoutMode()
        insetStatusBar()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            newBase?.getContextWithResources(
                VslFittingModule.container.fittingPref.getLanguageCode()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        setStatusBarColor(statusBarColor)
        lockScreenOrientation()
        super.onCreate(savedInstanceState)
        // Must run before setupWindowView, since insetStatusBar reads binding.root, and before the
        // hooks so that subclasses can use binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupWindowView()
        setupObserver()
        setupListener()
        setupUI()
        setupData()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the bars again on every focus change, whether focus is gained or lost.
        hideSystemBar(hideNavigationBar = true)
    }

    private fun insetStatusBar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            // Type mask 1 selects the status bar insets
            val inset = insets.getInsets(1)
            v.setPadding(inset.left, inset.top, inset.right, inset.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }

    companion object {
        /** The root's insets listener body: pads the view by the status-bar insets (BaseActivityInsetsListener). */
        @JvmStatic
        fun applyStatusBarInsets(view: android.view.View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
            val inset = insets.getInsets(1)
            view.setPadding(inset.left, inset.top, inset.right, inset.bottom)
            return insets
        }
    }
}
