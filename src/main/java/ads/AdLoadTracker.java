/*
 * Clears one entry of the shared AdCache map and then runs the onDone callback. The key is built
 * from keyPrefix and keySuffix each time invoke runs.
 */
package ads;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoadTracker implements Function0 {
    public final String keyPrefix;
    public final String keySuffix;
    public final Function0 onDone;
    public final RewardAdHelper helper;

    public AdLoadTracker(RewardAdHelper helper, String keyPrefix, String keySuffix, Function0 onDone) {
        this.helper = helper;
        this.keyPrefix = keyPrefix;
        this.keySuffix = keySuffix;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        Map cache = AdCache.INSTANCE.getAdCache();
        // With a limit of -1, joinToString never truncates, so both parts always appear in the
        // key. For example, "home" and "1" give "home_1".
        String[] strArr = {this.keyPrefix, this.keySuffix};
        // Clear the entry stored under "<prefix>_<suffix>"
        cache.put(kotlin.collections.ArraysKt.joinToString(strArr, "_", "", "", -1, "...", null), null);
        // onDone runs only after the entry has been set to null, so the callback already sees the
        // cleared cache.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
