/*
 * Base for Compose activities that applies a stored language code to the context before
 * attachment. In onCreate it sets up the system bars, draws the subclass's renderContent inside
 * ScaledTheme, and sends back presses to handleBackPress. Because attachBaseContext is final,
 * subclasses cannot skip the locale step and supply only the two abstract methods.
 */
package app.ui.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import org.koin.android.ext.android.get
import java.util.Locale
import appconfig.BaseCommonConfig as CommonConfig
import app.onboarding.ScaledTheme

abstract class BaseActivity : ComponentActivity() {
    // Resolved from the dependency scope on first access
    private val languageSettings: CommonConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CommonConfig>()
    }

    final override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            val languageCode = languageSettings.languageCode
            // A code such as "pt-BR" becomes language "pt" with country "BR", and only the first
            // two parts are used; a code without a hyphen becomes a language-only locale.
            val locale = if (languageCode.contains("-")) {
                var splitCode = languageCode.split("-")
                Locale(splitCode[0], splitCode[1])
            } else Locale(languageCode)
            // Setting the JVM default keeps Locale.getDefault() elsewhere in line with the
            // localized resources.
            Locale.setDefault(locale)
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(locale)
            super.attachBaseContext(newBase.createConfigurationContext(config))
        } else super.attachBaseContext(newBase)
    }

    abstract fun handleBackPress()

    @Composable
    abstract fun renderContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            // Configures the system bars through the window's insets controller
            val inset = WindowInsetsControllerCompat(this, this.decorView)
            inset.apply {
                hide(WindowInsetsCompat.Type.navigationBars())
                setSystemBarsBehavior(2)
                // Light-status-bar appearance gives dark icons, which stay readable on the white
                // status bar colour set below.
                setAppearanceLightStatusBars(true)
            }
            statusBarColor = Color.WHITE
        }

        setContent {
            ScaledTheme(false) {
                renderContent()
            }
        }

        // The enabled callback catches every back press, so the activity does not finish by
        // default unless handleBackPress does so itself.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }
}
