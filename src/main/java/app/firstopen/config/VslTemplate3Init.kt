package app.firstopen.config

import android.content.Context
import android.os.Bundle
import app.ads2.AdManager
import firstopen.core.FirstOpenBase

object VslTemplate3Init : FirstOpenBase() {

    val config by lazy {

        VslTemplate3ConfigProvider().invoke()
    }


    /**
     * Reached only when ads are disabled, so the base setup runs without reading the config.
     */
    override fun onCreate(context: Context, extras: Bundle?) {

        val gate = AdManager.getInstance()
        if (gate.isAdsEnabled) {
            // None of the template configs is ever set, so this path cannot go on.
            config
            throw NullPointerException()
        }
        super.onCreate(context, extras)

    }


}
