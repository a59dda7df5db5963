/*
 * Gives activities a shared setup: the base context is wrapped for the system language before
 * creation, then onCreate paints the status bar, inflates the subclass's binding as content and
 * hides any action bar before calling initViews. Subclasses supply only createBinding and
 * initViews, since attachBaseContext and onCreate are final.
 */
package app.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import locale.LocaleHelper
import androidx.viewbinding.ViewBinding

/**
 * Base activity that inflates its view binding and uses dark status bar icons.
 */
abstract class BaseActivity2<T: ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate just before setContentView, so reading it before onCreate throws.
     */
    lateinit var binding: T

    public final override fun attachBaseContext(newBase: Context?) {
        val language = Resources.getSystem().configuration.locale.language
        super.attachBaseContext(LocaleHelper.wrap(newBase, language))
    }

    /**
     * A color resource id, not a color value; onCreate resolves it through ContextCompat.getColor.
     */
    open val statusBarColor: Int
        get() = android.R.color.white

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
        // Asks for dark status bar icons
        WindowInsetsControllerCompat(window, binding.root)
            .setAppearanceLightStatusBars(true)

        supportActionBar?.hide()
        actionBar?.hide()

        initViews(savedInstanceState)
    }

    abstract fun createBinding(inflater: LayoutInflater): T

    abstract fun initViews(savedInstanceState: Bundle?)
}
