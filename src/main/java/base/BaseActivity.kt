package base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Base of the Compose screens of the billing module: portrait, edge to edge with the system bars
 * hidden, the status bar in [barColor], and [Content] as the whole screen.
 */
abstract class BaseActivity : ComponentActivity() {
    /**
     * Subclasses may override this to change the status bar color (ARGB).
     */
    open var barColor: Long = 0xFFFFFFFF

    @Composable
    abstract fun Content()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        enableEdgeToEdge()
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
        window.statusBarColor = barColor.toInt()
        setContent {
            Content()
        }
    }
}
