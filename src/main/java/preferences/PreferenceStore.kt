package preferences

/**
 * The store object that app.beauty.features.SingletonDefinition hands out as a Koin single; no
 * caller reads a member of it.
 */
object PreferenceStore
