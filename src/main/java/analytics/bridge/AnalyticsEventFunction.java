/*
 * Turns a Map.Entry into a "key:value" string for use as a Kotlin Function1. The kind field picks
 * a branch, but both branches build the same text, so every kind gives the same result.
 */
package analytics.bridge;

import com.elrino.beauty_full.common.enhance.utils.analytics.EnhanceAnalyticsEvent;
import com.elrino.beauty_full.common.removeobject.utils.analytics.RemoveObjectAnalyticsEvent;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AnalyticsEventFunction implements Function1 {
    public final int kind;

    public AnalyticsEventFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is cast to Map.Entry without a check, so any other argument throws
        // ClassCastException.
        switch (this.kind) {
        case 0:
            return ((Map.Entry)p1).getKey() + ":" + ((Map.Entry)p1).getValue();
        default:
            return ((Map.Entry)p1).getKey() + ":" + ((Map.Entry)p1).getValue();
        }
    }
}
