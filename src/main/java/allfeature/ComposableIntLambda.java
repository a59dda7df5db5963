/*
 * Two-argument composable callback that calls ImageCompareKt.Toolbar again. It passes the mode,
 * the count, the button style state and the three callbacks captured at construction, along with
 * the composer it receives.
 */
package allfeature;

import app.log.ComposeUtils;
import app.log.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableIntLambda implements Function2 {
    public final int mode;
    public final int count;
    public final ShareButtonStyle state;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final int flags;

    public ComposableIntLambda(int mode, int count, ShareButtonStyle state, Function0 onFirst, Function0 onSecond, Function0 onThird, int flags) {
        this.mode = mode;
        this.count = count;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).intValue();
        // Bit 0 is ORed into the captured flags before conversion, so captured flags of 4 are
        // converted as 5 and passed as Toolbar's last argument.
        int changedBits = ComposeUtils.updateChangedFlags(flags | 1);
        ShareButtonStyle state = this.state;
        Function0 onFirst = this.onFirst;
        Function0 onSecond = this.onSecond;
        Function0 onThird = this.onThird;
        ImageCompareKt.Toolbar(mode, count, state, onFirst, onSecond, onThird, composer, changedBits);
        return Unit.INSTANCE;
    }
}
