/*
 * Dispatches on kind. With 0 it registers view models into the Koin module argument. With any
 * other value it casts the argument to AdCallback and calls onNextAction.
 */
package app.di.modules

import app.ads2.AdCallback
import com.elrino.beauty_full.common.beautify.template2.di.registerViewModels
import org.koin.core.module.Module

internal class ModuleDefaultsLambda(
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> registerViewModels(
                arg as Module,
            )
            else -> (arg as AdCallback).onNextAction()
        }
    }
}
