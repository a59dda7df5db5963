/*
 * One function object that does one of two jobs, chosen by kind. With 0 it registers the captured
 * BeautyModuleConfigV2 into the Koin module it is given. With any other value it passes the
 * captured InterstitialAd2 to the AdCallback argument. Both values are cast without checks, so a
 * wrong pairing throws ClassCastException.
 */
package app.di.modules

import admodel.InterstitialAd2
import app.ads2.AdCallback
import com.elrino.beauty_full.common.beautify.template2.config.module.BeautyModuleConfigV2
import com.elrino.beauty_full.common.beautify.template2.di.registerConfigModule
import org.koin.core.module.Module

internal class ModuleConfigLambda(
    private val data: Any,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> registerConfigModule(
                data as BeautyModuleConfigV2,
                arg as Module
            )
            else -> (arg as AdCallback).onInterstitialLoad(data as InterstitialAd2)
        }
    }
}
