package firstopen.core

import android.content.Context
import android.os.Bundle
import android.util.Log
import ads.admob.AppOpenManager
import app.dialog.SplashContextCallback

abstract class FirstOpenBase {
    var onCreateCallback: SplashContextCallback? = null
    var configTemplate: TemplateConfig? = null

    /**
     * Set by the splash once it has installed the template config; with it, [app] holds the
     * application context of that run.
     */
    var app: Context? = null

    fun getInstance(): FirstOpenBase = this

    val vslConfig: TemplateConfig? get() = configTemplate
    val templateConfig: TemplateConfig? get() = configTemplate
    fun config(): TemplateConfig? = configTemplate
    fun get(): TemplateConfig? = configTemplate
    fun requireConfig(): TemplateConfig = checkNotNull(configTemplate) { "First open config is not set" }

    open fun onCreate(context: Context, savedInstanceState: Bundle?) {
        // The flag is set before the callback runs, so code inside the callback already sees it as
        // true.
        AppOpenManager.getInstance().isContextInstanced = true
        onCreateCallback?.invoke(context, savedInstanceState)
    }

    fun logInfo(message: String) {
        Log.i("FO_VslTemplate4FirstOpenSDK", message)
    }

    fun log(message: String) = logInfo(message)
    fun logDebug(message: String) = logInfo(message)

    /**
     * Leaves the first-open flow: hands the context and extras to the splash's callback, which
     * opens the main screen.
     */
    fun startMain(context: Context, extras: Bundle?) = onCreate(context, extras)
    fun start(context: Context, extras: Bundle?) = onCreate(context, extras)
    fun navigate(activity: Context, bundle: Bundle?) = onCreate(activity, bundle)
}
