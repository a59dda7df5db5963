/*
 * Returns its argument cast to ExpandUiConfigFactory.MemoryCacheKey; null passes through, and
 * other types throw ClassCastException.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public final class CastFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return (ExpandUiConfigFactory.MemoryCacheKey) obj;
    }
}
