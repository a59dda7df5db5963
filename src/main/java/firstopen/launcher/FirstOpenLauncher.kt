/*
 * Runs the first-open flow's creation step. It hands off to the base class only when ads are
 * disabled, and it reads the template config lazily from the base's configTemplate.
 */
package firstopen.launcher

import android.content.Context
import android.os.Bundle
import app.ads2.AdManager
import firstopen.core.FirstOpenBase

object FirstOpenLauncher : FirstOpenBase() {

    /**
     * On first access, the cast throws ClassCastException if configTemplate holds another template
     * type.
     */
    private val config: FirstOpenTemplate1Config by lazy {
        return@lazy configTemplate as FirstOpenTemplate1Config
    }

    override fun onCreate(context: Context, savedInstanceState: Bundle?) {
        if (AdManager.getInstance().isAdsEnabled) {
            // The template holds no sub-configs, so this path cannot continue
            checkNotNull(config)
            throw NullPointerException()
        }
        super.onCreate(context, savedInstanceState)
    }
}
