package com.elrino.beauty_full.common.removeobject.internal.base

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import com.elrino.beauty_full.common.removeobject.di.DIContainer
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.util.Locale

/**
 * Base activity for eraser module
 */
abstract class VslRemoveObjectBaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    companion object {
        /**
         * Matched by string in insetPaddingSystemBar. TYPE_INSETS_SYSTEM_BAR and any unknown
         * string fall through to padding for all system bars.
         */
        const val TYPE_INSETS_SYSTEM_BAR = "TYPE_INSETS_SYSTEM_BAR"
        const val TYPE_INSETS_STATUS_BAR = "TYPE_INSETS_STATUS_BAR"
        const val TYPE_INSETS_NAVIGATION_BAR = "TYPE_INSETS_NAVIGATION_BAR"
    }

    lateinit var binding: T

    /**
     * Layout ID for the activity content.
     * Implementations must provide a valid layout resource ID.
     */
    abstract fun getLayoutId(): Int

    /**
     * Indicates whether the status bar should be hidden.
     * Default is false (status bar is visible).
     */
    open val isHideStatusBar: Boolean
        get() = false

    /**
     * Indicates whether the status bar uses the light appearance.
     * Default is true.
     */
    open val isLightStatusBar: Boolean
        get() = true

    /**
     * Color resource ID for the status bar background.
     * Default is transparent (allows content to draw behind status bar).
     */
    open val statusBarColor: Int
        get() = android.R.color.transparent

    /**
     * Indicates whether the navigation bar should be hidden.
     * Default is true (navigation bar is hidden).
     */
    open val isHideNavigationBar: Boolean
        get() = true

    /**
     * Type of padding inset to apply to system bars.
     * Default is TYPE_INSETS_STATUS_BAR (applies padding for the status bar only).
     */
    open val typeInsetPadding: String
        get() = TYPE_INSETS_STATUS_BAR

    /**
     * Runs before onCreate. A null languageCode, or a null base context, keeps the context
     * unchanged.
     */
    public override fun attachBaseContext(newBase: Context?) {
        // Apply localized resources if language code is configured
        val languageCode = DIContainer.moduleConfig.getLanguageCode()
        val context = if (newBase == null || languageCode == null) {
            newBase
        } else {
            // The locale is fixed when the activity attaches, so a languageCode change reaches
            // only activities created afterwards.
            updateResources(newBase, languageCode)
        }
        super.attachBaseContext(context)
    }

    /**
     * Updates the context configuration with the specified language locale.
     *
     * @param context The original context
     * @param language The language code (e.g., "en", "vi", "en-US")
     * @return Updated context with new locale configuration
     */
    private fun updateResources(context: Context, language: String): Context {
        // Example: "en-US" gives Locale("en", "US"). "pt-BR-x" keeps only the first two parts.
        // "-US" gives an empty language with country "US".
        val locale = if (language.contains("-")) {
            val langCodes = language.split("-")
            if (langCodes.size > 1) {
                Locale(langCodes[0], langCodes[1])
            } else {
                Locale(language)
            }
        } else {
            Locale(language)
        }
        // Changes the process-wide default locale, which affects formatting and parsing everywhere
        // in the app, not only this activity.
        Locale.setDefault(locale)

        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Returns a new context with the locale. The passed context's configuration is copied, not
        // modified.
        return context.createConfigurationContext(config)
    }

    /**
     * Lifecycle method called when the activity is first created.
     *
     * Initializes bindings and sets up the activity's UI and behavior in the following order:
     * 1. initBinding() - Initializes the binding to the layout
     * 2. configSystemBar() - Configures status bar and navigation bar appearance
     * 3. setupListener() - Sets up click listeners and interactions
     * 4. setupObserver() - Sets up data observation
     * 5. setupUI() - Configures UI elements
     * 6. setupData() - Loads and binds data to UI
     *
     * @param savedInstanceState If non-null, this activity is being re-constructed from a previous saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // initBinding must come before configSystemBar, which reads binding.root. Reversing them
        // throws UninitializedPropertyAccessException on the lateinit binding.
        super.onCreate(savedInstanceState)

        initBinding()
        configSystemBar()
        setupListener()
        setupObserver()
        setupUI()
        setupData()
    }

    /**
     * Configures system UI elements including status bar and navigation bar.
     *
     * Applies settings for:
     * - Status bar color
     * - Status bar visibility and icon color
     * - Navigation bar visibility
     * - Display cutout handling
     * - System bar insets
     */
    private fun configSystemBar() {
        // Set status bar background color
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)

        // Handle display cutouts (notches)
        displayCutout()

        // Configure system bars visibility and icon colors
        hideSystemBar(
            isHideStatusBar = isHideStatusBar,
            isHideNavigationBar = isHideNavigationBar,
            isLightStatusBar = isLightStatusBar,
        )

        // Apply padding to avoid content being hidden behind system bars
        insetPaddingSystemBar(
            view = binding.root,
            type = typeInsetPadding
        )
    }

    /**
     * Handles display cutouts (notches) in modern Android versions.
     *
     * For Android P (API 28) and above, applies the cutout mode to the window attributes.
     */
    private fun displayCutout() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Applied only on API 28 and above, where display cutout modes exist on window attributes.
        window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
    } else {
        // Display cutouts not supported on older Android versions
    }

    /**
     * Controls the visibility and appearance of system bars (status bar and navigation bar).
     *
     * Handles version-specific implementations for different Android API levels.
     *
     * @param isHideStatusBar Whether to hide the status bar
     * @param isHideNavigationBar Whether to hide the navigation bar
     * @param isLightStatusBar Whether the status bar uses the light appearance
     */
    private fun hideSystemBar(
        isHideStatusBar: Boolean = true,
        isHideNavigationBar: Boolean = true,
        isLightStatusBar: Boolean = true,
    ) {
        // Select appropriate controller based on Android version
        val controller = when {
            // Android 15 (API 35) controller
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                // Checked from the highest API level down, so the first matching branch wins. New
                // levels must go above the older ones.
                WindowInsetsControllerCompat(window, window.decorView)
            }

            // Android 11 (API 30) controller
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                WindowInsetsControllerCompat(window, window.decorView)
            }

            // Android 8 (API 26) controller
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                WindowInsetsControllerCompat(window, window.decorView)
            }

            // Base controller for Android 7 and below
            else -> {
                WindowInsetsControllerCompat(window, window.decorView)
            }
        }

        // Apply controller settings to system bars
        controller.apply {
            // Runs before any hide or appearance change in this block.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Hide system bars (1: status bar, 2: navigation bar)
            if (isHideStatusBar) hide(1)
            if (isHideNavigationBar) hide(2)

            // Set status bar appearance
            isAppearanceLightStatusBars = isLightStatusBar
        }
    }

    /**
     * Initializes the view binding for this activity.
     *
     * Uses Android's data binding to inflate the layout specified by [layoutId].
     */
    private fun initBinding() {
        // Assigned only here. Subclass code reading binding before onCreate reaches this line
        // throws.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    /**
     * Configure and apply system bar insets to avoid content hiding behind system bars.
     *
     * @param view The view to apply insets to
     * @param type The type of system bar insets to apply (status bar, navigation bar, or both)
     */
    private fun insetPaddingSystemBar(
        view: View,
        type: String = TYPE_INSETS_SYSTEM_BAR
    ) = ViewCompat.setOnApplyWindowInsetsListener(view) { view, insets ->
        // Type masks: 1 status bars, 2 navigation bars, 7 all system bars
        val insetsCompat = when (type) {
            // Masks follow the same numbering as hide(): 1 status bars, 2 navigation bars, 7 all
            // system bars.
            TYPE_INSETS_STATUS_BAR -> insets.getInsets(1)
            TYPE_INSETS_NAVIGATION_BAR -> insets.getInsets(2)
            else -> insets.getInsets(7)
        }
        // Overwrites any padding the root view had from its layout on every inset dispatch.
        view.setPadding(
            insetsCompat.left,
            insetsCompat.top,
            insetsCompat.right,
            insetsCompat.bottom
        )
        // Returned unconsumed, so child views still receive the same insets.
        insets
    }

    /**
     * Callback when window focus state changes.
     *
     * Re-applies system bar configuration when the window focus changes.
     *
     * @param hasFocus Whether the window has gained or lost focus
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on both gaining and losing focus, and again after onCreate when the window first
        // gets focus. Colors, cutout mode, bar visibility and the inset listener are reapplied
        // each time.
        configSystemBar()
    }

    /**
     * Sets up view listeners for the activity's UI elements.
     *
     * Override this method to attach click listeners, gesture detectors,
     * touch listeners, or other UI event handlers.
     */
    open fun setupListener() {}

    /**
     * Sets up data observers for the activity's view model or other data sources.
     *
     * Override this method to subscribe to LiveData, StateFlow, callbacks or other
     * observable data sources using the appropriate view model instance.
     */
    open fun setupObserver() {}

    /**
     * Configures the UI elements of the activity.
     *
     * Override this method to handle UI initialization tasks such as:
     * - Setting up RecyclerViews
     * - Customizing view appearances
     * - Initializing adapters
     * - Setting visibility of components
     */
    open fun setupUI() {}

    /**
     * Loads and binds data to the UI.
     *
     * Override this method to start data loading operations, refresh data,
     * or trigger initial data fetching using the view model.
     */
    open fun setupData() {}
}
