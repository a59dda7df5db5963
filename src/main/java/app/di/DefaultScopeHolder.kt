package app.di

object DefaultScopeHolder {
    /**
     * Computed once, when DefaultScopeHolder is first accessed.
     */
    val scope = e4.OoO0o_2.Ooo0000o(ModuleDispatcher(0))
}
