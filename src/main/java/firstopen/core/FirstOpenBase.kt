package firstopen.core

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.appopen.AppOpenManager
import app.dialog.SplashContextCallback

abstract class FirstOpenBase {
    var onCreateCallback: SplashContextCallback? = null
    lateinit var configTemplate: TemplateConfig

    open fun onCreate(context: Context, savedInstanceState: Bundle?) {
        // The flag is set before the callback runs, so code inside the callback already sees it as
        // true.
        AppOpenManager.getInstance().isContextInstanced = true
        onCreateCallback?.invoke(context, savedInstanceState)
    }

    fun logInfo(message: String) {
        Log.i("FO_VslTemplate4FirstOpenSDK", message)
    }
}
