/*
 * Turns a Map.Entry into the string key:value; for example, key "a" with value 1 gives "a:1".
 */
package analytics.mapping;

import com.elrino.beauty_full.common.fitting.analytics.AnalyticsEvent;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EventEntryMapper implements Function1 {
    @Override
    public final Object invoke(Object entry) {
        return ((Map.Entry) entry).getKey() + ":" + ((Map.Entry) entry).getValue();
    }
}
