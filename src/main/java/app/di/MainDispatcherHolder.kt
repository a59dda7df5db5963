package app.di

import app.di.modules.ModuleDefinitionLambda

object MainDispatcherHolder {
    /**
     * Computed once, when the object is first accessed.
     */
    val dispatcher = e4.OoO0o_2.Ooo0000o(ModuleDefinitionLambda(1))
}
