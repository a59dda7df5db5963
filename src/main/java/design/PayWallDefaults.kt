package design

import android.content.Context
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem
import com.elrino.facemagic.R
import com.google.gson.Gson

/**
 * The paywall's bundled design system and config (raw JSON resources), used when remote config
 * gives none.
 */
object PayWallDefaults {
    fun loadDesignSystem(context: Context): VslPayWallSystem =
        Gson().fromJson(readRaw(context, R.raw.paywall_design_system), VslPayWallSystem::class.java)

    fun loadConfig(context: Context): VslPayWallConfig =
        Gson().fromJson(readRaw(context, R.raw.paywall_config), VslPayWallConfig::class.java)

    private fun readRaw(context: Context, resId: Int): String =
        context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
}
