package base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.config2.SystemConfig2
import firstopen.core.PreferenceStore

/**
 * Base of the first-open screens: sets the layout from [getLayoutId], applies the screen's
 * system bar config (its theme config, else the one stored in its first-open preferences) and
 * then lets the screen set up its views in [setupView].
 */
abstract class BaseActivity2 : AppCompatActivity() {

    /**
     * First-open preferences of the screen; null when the screen keeps none.
     */
    open val onboardingConfig: PreferenceStore?
        get() = getPreferenceStore()

    /** The screen's first-open preferences (the form the template-3 screens override). */
    open fun getPreferenceStore(): PreferenceStore? = null

    abstract fun getLayoutId(): Int

    open fun setupView(savedInstanceState: Bundle?) {}

    open fun getThemeConfig(): SystemConfig2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val systemConfig = getThemeConfig() ?: onboardingConfig?.getSystemConfig()
        if (systemConfig != null) {
            applySystemConfig(systemConfig)
        }
        setupView(savedInstanceState)
    }

    /**
     * Finds a view the layout must have; a missing one fails with its name.
     */
    fun findRequiredView(id: Int, name: String): View {
        return findViewById(id) ?: throw IllegalArgumentException("Require id $name in the layout")
    }

    private fun applySystemConfig(systemConfig: SystemConfig2) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = systemConfig.isLightStatusBar
        if (systemConfig.isHideStatusBar) {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
        if (systemConfig.isHideNavigationBar) {
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }
}
