package injection

/**
 * A holder of a dependency module, as the shared permission/action runners reach it in their last
 * branch.
 */
interface ModuleHolder {
    val module: DependencyModule

    interface DependencyModule {
        fun createDependency(): Any?
        fun createComponent(): Any?
        fun createInstance(): Any?
    }
}
