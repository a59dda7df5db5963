/*
 * Adapts SplashActivity2.onSplashCustomize to a plain (Context, Bundle?) -> Unit function, so it
 * can be passed where such a callback is expected.
 */
package app.dialog

import firstopen.splash.SplashActivity2
import android.content.Context
import android.os.Bundle

/**
 * Forwards the context and extras to [SplashActivity2.onSplashCustomize].
 */
class SplashContextCallback(
    private val splashActivity: SplashActivity2
) : (Context, Bundle?) -> Unit {
    
    override operator fun invoke(context: Context, extras: Bundle?) {
        splashActivity.onSplashCustomize(context, extras)
    }
}
