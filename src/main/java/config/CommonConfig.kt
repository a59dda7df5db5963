/*
 * Supplies the app's name, language, share and contact values and file provider authority. Most
 * are fixed values; only the language values and the authority are computed at call time, from the
 * reward flag store and the application context.
 */
package config

import android.content.Context
import app.reward.RewardFlagStore
import appconfig.BaseCommonConfig
import com.elrino.facemagic.R

class CommonConfig(private val sharePref: RewardFlagStore
                   , private val applicationContext: Context) : BaseCommonConfig {
    override fun getShortAppName(): String {
        return "FaceMagic"
    }

    override fun getAppName(): Int {
        return R.string.str_common_app_name
    }

    /**
     * Both language getters return the same stored code, so they always agree.
     */
    override fun getLanguage(): String {
        return sharePref.getLanguageCode()
    }

    override fun getLanguageCode(): String {
        return sharePref.getLanguageCode()
    }

    override fun getShareText(): String {
        return "brand.example/facemagic #FaceMagic"
    }

    override fun getContactEmail(): String {
        return "support@brand.example"
    }

    /**
     * The authority is built from the package name, so for a package named a.b it is a.b.provider.
     */
    override fun getFileProviderAuthority(): String {
        return "${applicationContext.packageName}.provider"
    }
}
