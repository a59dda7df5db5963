/*
 * Holds the shared state and gating checks for native ad loaders. The lifecycle observer copies
 * each event of the owner into lifecycleState. Loading needs no active purchase and a config that
 * allows loading. Reloading also needs a network connection. Automatic reload needs both the
 * config flag and the user flag.
 */
package adloader

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseNativeAdLoader<C : NativeAdConfig, P>(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val config: C,
) {
    /**
     * The simple name of the context's class, not of the loader, so logDebug tags by loader class
     * and prefixes messages with this name.
     */
    val className = context::class.java.simpleName

    val cancelled = AtomicBoolean(false)

    /**
     * Stays ON_ANY until the owner delivers its first event, so ON_ANY here means no event has
     * been seen yet.
     */
    val lifecycleState = MutableStateFlow(Lifecycle.Event.ON_ANY)

    init {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                lifecycleState.value = event
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // After ON_DESTROY the observer detaches itself, and lifecycleState keeps
                        // ON_DESTROY as its last value.
                        lifecycleOwner.lifecycle.removeObserver(this)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        })
    }

    fun isConfigLoadReady(): Boolean {
        return !BillingManager.getInstance().hasActivePurchase && config.isLoadAllowed()
    }

    fun logDebug(message: String) {
        Log.d(javaClass.simpleName, "$className: $message")
    }

    fun canReloadNow(): Boolean {
        return isConfigLoadReady() && isNetworkConnected()
    }

    fun logCancelled(message: String) {
        logDebug("$message not execute because has called cancel()")
    }

    /**
     * Whether the user allows automatic reload
     */
    var userReloadEnabled: Boolean = true

    fun isReloadEnabled(): Boolean {
        return config.isReloadEnabled() && userReloadEnabled
    }

    /**
     * Set flag user enable reload
     *
     * @param flag Enable/Disable
     */
    fun setFlagUserEnableReload(flag: Boolean) {
        userReloadEnabled = flag
        logDebug("setFlagUserEnableReload($flag)")
    }

    fun isNetworkConnected(): Boolean {
        // Any exception from the service lookup or cast yields null, which counts as disconnected,
        // the same as having no active network.
        val info = runCatching {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        }.getOrNull()
        return info?.isConnected ?: false
    }
}
