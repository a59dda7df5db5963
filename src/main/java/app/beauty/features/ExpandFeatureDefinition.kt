package app.beauty.features

import kotlin.jvm.functions.Function2

/**
 * Hands p1 to ExpandFeatureImpl, which reads its configs from it at once.
 */
class ExpandFeatureDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?> {
    override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any {
        // single
        return BeautyModule.ExpandFeatureImpl(p1)
    }
}
