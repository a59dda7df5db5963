package app.beauty.features

import kotlin.jvm.functions.Function2
import preferences.PreferenceStore

/**
 * Returns the PreferenceStore object itself, so every call yields the same instance.
 */
class SingletonDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?> {
    override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any {
        // single
        return PreferenceStore
    }
}
