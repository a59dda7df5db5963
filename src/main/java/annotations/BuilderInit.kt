package annotations

/**
 * Marks an init entry that takes a configuration builder (VslClothesManager.init(builder)).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class BuilderInit
