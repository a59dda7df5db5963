package app.di

import app.di.definitions.ComputeModuleDefinitions

object ComputeDispatcherHolder {
    /**
     * Computed once, when the object is first accessed.
     */
    val dispatcher = e4.OoO0o_2.Ooo0000o(ComputeModuleDefinitions(1))
}
