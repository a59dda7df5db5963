/*
 * A Function0 whose constructor index picks the work: 0 builds an application-scoped container
 * from an Application, 1 calls failAction on an ActionHost, and any other value creates an
 * instance from a ModuleHolder's module.
 */
package app.permission

import actions.ActionHost
import android.app.Application
import com.elrino.beauty_full.common.fitting.di.impl.VslFittingContainerImpl
import injection.ModuleHolder

/**
 * Shared [Function0] that runs one of several initializers, chosen by [index].
 */
internal class ActionRunner(
    private val target: Any,
    private val index: Int
) : Function0<Any?> {

    /**
     * target is cast to the type its index expects, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (index) {
        0 -> VslFittingContainerImpl.createApplicationScoped(target as Application)
        1 -> (target as ActionHost).failAction()
        else -> (target as ModuleHolder).module.createInstance()
    }
}
