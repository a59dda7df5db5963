/*
 * Wraps a plugin-class match as a Kotlin Function1 so it can be passed as a predicate. The stored
 * targetClass is paired with each plugin argument, and kind chooses which mediator's
 * matchesPluginClass receives the pair. The result is returned as is.
 */
package analytics.bridge;

import com.elrino.beauty_full.common.enhance.utils.analytics.EnhanceAnalyticsMediator;
import com.elrino.beauty_full.common.enhance.utils.analytics.plugin.EnhanceAnalyticsPlugin;
import com.elrino.beauty_full.common.removeobject.utils.analytics.RemoveObjectAnalyticsMediator;
import com.elrino.beauty_full.common.removeobject.utils.analytics.plugin.RemoveObjectAnalyticsPlugin;

import kotlin.jvm.functions.Function1;

public final class AnalyticsPluginFunction implements Function1 {
    public final int kind;
    public final Class targetClass;

    public AnalyticsPluginFunction(Class targetClass, int n) {
        this.kind = n;
        this.targetClass = targetClass;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only kind 0 uses the enhance mediator and casts p1 to an enhance plugin. Every other
        // kind, including negative values, takes the remove-object path, so the argument must
        // match the mediator that kind selects.
        switch (this.kind) {
        case 0:
            return EnhanceAnalyticsMediator.matchesPluginClass(this.targetClass, (EnhanceAnalyticsPlugin)p1);
        default:
            return RemoveObjectAnalyticsMediator.matchesPluginClass(this.targetClass, (RemoveObjectAnalyticsPlugin)p1);
        }
    }
}
