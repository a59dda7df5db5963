/*
 * Applies a stored language to the activity context, then inflates a view binding from the
 * constructor-supplied factory, shows it and pads its root for system insets. attachBaseContext
 * runs before onCreate, so the locale is in place before any layout inflates. onCreate turns on
 * edge-to-edge, sets the cutout mode on Android P and later, hides the status bar and sets the
 * content. It then calls the four empty hooks in the order observer, listener, UI, data for
 * subclasses to override.
 */
package app.base2

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.cutout.CutoutHelper
import app.reward.RewardFlagStore
import app.view2.InsetsPaddingListener
import app.view2.applyInsetsVisibility
import com.elrino.facemagic.model.TypeInsets
import java.util.Locale
import org.koin.android.ext.android.inject

abstract class BindingActivity<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> VB,
) : AppCompatActivity() {

    private val languageProvider: RewardFlagStore by inject()

    /** The injected settings store (the same one that gives the language). */
    fun getSettings(): RewardFlagStore = languageProvider

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    protected val systemInsets: TypeInsets = TypeInsets.StatusBar

    protected val lightStatusBar = true

    @Suppress("MemberVisibilityCanBePrivate")
    protected val lightNavigationBar = true

    final override fun attachBaseContext(newBase: Context?) {
        val languageCode = languageProvider.getLanguageCode()
        // For example "pt-BR" gives Locale("pt", "BR") and "en" gives Locale("en").
        val locale = if (languageCode.contains("-")) {
            val (language, country) = languageCode.split("-")
            Locale(language, country)
        } else {
            Locale(languageCode)
        }
        // Sets the JVM default too, so locale-dependent formatting follows the stored language.
        Locale.setDefault(locale)

        val configuration = Configuration(newBase?.resources?.configuration).apply {
            setLocale(locale)
        }
        // Resources come from a context built with the locale-carrying configuration, so strings
        // resolve in that language.
        super.attachBaseContext(newBase?.createConfigurationContext(configuration))
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        //ViewBinding
        binding = bindingFactory(layoutInflater)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CutoutHelper.applyCutoutMode(window.attributes)
        }
        applyInsetsVisibility(
            hideStatusBar = true,
            hideNavigationBar = false,
            animated = lightStatusBar
        )
        setContentView(binding.root)

        // Set an insets listener to dynamically adjust the padding of the root view based on the insets
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root, InsetsPaddingListener(systemInsets)
        )

        // The hooks run after setContentView, so overrides can reach views through binding.
        setupObserver()
        setupListener()
        setupUI()
        setupData()
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the same bar visibility each time window focus changes.
        applyInsetsVisibility(
            hideStatusBar = true,
            hideNavigationBar = false,
            animated = lightStatusBar
        )
    }

    protected open fun setupObserver() {
        // Empty implementation
    }

    protected open fun setupListener() {
        // Empty implementation
    }

    protected open fun setupUI() {
        // Empty implementation
    }

    protected open fun setupData() {
        // Empty implementation
    }
}
