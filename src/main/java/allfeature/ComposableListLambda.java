/*
 * Two-argument composable callback that calls ImageCompareKt.FeatureList again with the captured
 * item list, item callback and the composer it receives.
 */
package allfeature;

import app.log.ComposeUtils;
import app.log.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableListLambda implements Function2 {
    public final List items;
    public final Function1 onItem;
    public final int flags;

    public ComposableListLambda(List items, int flags, Function1 onItem) {
        this.items = items;
        this.onItem = onItem;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).intValue();
        // Bit 0 is ORed into the captured flags before conversion, so captured flags of 0 are
        // converted as 1.
        int changedBits = ComposeUtils.updateChangedFlags(flags | 1);
        ImageCompareKt.FeatureList(items, onItem, composer, changedBits);
        return Unit.INSTANCE;
    }
}
